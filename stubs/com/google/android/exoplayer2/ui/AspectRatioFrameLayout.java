// Stand-in for ExoPlayer's AspectRatioFrameLayout, for the resize mode the app sets on the PlayerView.
package com.google.android.exoplayer2.ui;

/**
 * Not a view here, unlike ExoPlayer's FrameLayout.
 */
public final class AspectRatioFrameLayout {
    /** Fits the whole video inside the view. */
    public static final int RESIZE_MODE_FIT = 0;

    private AspectRatioFrameLayout() {
    }
}
