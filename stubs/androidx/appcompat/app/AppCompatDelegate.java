// Stand-in for AppCompat's AppCompatDelegate: holds the flag that VideoPlayerActivity sets.
package androidx.appcompat.app;

/**
 * Only stores the flag; nothing here reads it, unlike AppCompat.
 */
public class AppCompatDelegate {
    private static boolean compatVectorFromResourcesEnabled;

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
