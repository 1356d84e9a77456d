// Stand-in for ViewPump's context wrapper: its layout inflater creates each view itself and runs the pump's interceptors over it.
package i.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class f_2 extends ContextWrapper {

    static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};

    final e pump;
    LayoutInflater inflater;

    /** pump null means the one installed with e.c(). */
    public f_2(Context base, e pump) {
        super(base);
        this.pump = pump;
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
            e current = pump != null ? pump : e.installed;
            if (view != null && current != null) {
                for (Interceptor interceptor : current.interceptors) {
                    interceptor.a(view, attrs);
                }
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
