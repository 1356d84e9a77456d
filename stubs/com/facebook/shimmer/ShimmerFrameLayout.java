// Stand-in for Facebook's ShimmerFrameLayout: a framework FrameLayout whose shimmer is a repeating fade of its alpha.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {

    final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.4f);

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Never starts on its own, while Facebook's starts when attached to a window unless
        // auto-start is off.
        animator.addUpdateListener(animation -> setAlpha((float) animation.getAnimatedValue()));
    }

    /** Starts the shimmer. */
    public void startShimmer() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /** Stops the shimmer and shows the content fully opaque again. */
    public void stopShimmer() {
        animator.cancel();
        setAlpha(1f);
    }
}
