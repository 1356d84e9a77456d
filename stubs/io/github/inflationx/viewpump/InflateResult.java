// Stand-in for ViewPump's InflateResult: the created view (null if none) and the attributes it was inflated from.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class InflateResult {
    private final View view;
    private final String name;
    private final Context context;
    private final AttributeSet attrs;

    InflateResult(View view, String name, Context context, AttributeSet attrs) {
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    public View view() {
        return view;
    }

    public String name() {
        return name;
    }

    public Context context() {
        return context;
    }

    public AttributeSet attrs() {
        return attrs;
    }
}
