// Stand-in for AndroidX core's ContextCompat: checkSelfPermission(context, permission), getColor(context, colorRes).
package androidx.core.content;

import android.content.Context;

/**
 * Framework calls with no API-level fallback, unlike AndroidX.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
