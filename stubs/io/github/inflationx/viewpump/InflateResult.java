// Stand-in for ViewPump's InflateResult: the created view (null if none) and the attributes it was inflated from.
package io.github.inflationx.viewpump;

import android.util.AttributeSet;
import android.view.View;

/**
 * Lacks name and context, unlike ViewPump's.
 */
public final class InflateResult {
    private final View view;
    private final AttributeSet attrs;

    InflateResult(View view, AttributeSet attrs) {
        this.view = view;
        this.attrs = attrs;
    }

    public View view() {
        return view;
    }

    public AttributeSet attrs() {
        return attrs;
    }
}
