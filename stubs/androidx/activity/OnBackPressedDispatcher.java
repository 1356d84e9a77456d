// Stand-in for AndroidX's OnBackPressedDispatcher: with no callbacks added, onBackPressed() runs the activity's fallback.
package androidx.activity;

/**
 * Has no addCallback, unlike AndroidX, so back always falls through.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
