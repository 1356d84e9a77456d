// Stand-in for ViewPump's ViewPumpContextWrapper: its layout inflater creates each view itself and runs the installed pump's interceptors over it.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Uses a plain Factory2 on a cloned inflater here, while ViewPump's uses its own inflater
 * subclass.
 */
public class ViewPumpContextWrapper extends ContextWrapper {

    static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};

    LayoutInflater inflater;

    private ViewPumpContextWrapper(Context base) {
        super(base);
    }

    /** Wraps the base context; inflation through it uses the pump installed with ViewPump.init(). */
    public static ContextWrapper wrap(Context base) {
        return new ViewPumpContextWrapper(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return super.getSystemService(name);
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            inflater.setFactory2(new Factory());
        }
        return inflater;
    }

    final class Factory implements LayoutInflater.Factory2 {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            ViewPump current = ViewPump.installed;
            if (current == null) {
                return createView(parent, name, context, attrs);
            }
            return current.inflate(new InflateRequest(name, context, attrs, parent, this::createView)).view();
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        /** The fallback view creator: makes the view from its class name, or null. */
        View createView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            try {
                if (name.indexOf('.') >= 0) {
                    view = inflater.createView(context, name, null, attrs);
                } else {
                    for (String prefix : PREFIXES) {
                        try {
                            view = inflater.createView(context, name, prefix, attrs);
                            break;
                        } catch (ClassNotFoundException tryNext) {
                        }
                    }
                }
            } catch (ClassNotFoundException unknown) {
                // Left to the inflater's other factories, which report it.
            }
            return view;
        }
    }
}
