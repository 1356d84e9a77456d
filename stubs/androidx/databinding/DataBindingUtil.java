// Stand-in for AndroidX's DataBindingUtil: inflate(...) inflates a layout and binds it, setContentView(activity, layout) sets it as content view and binds it, through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or sets the layout, then binds either its single root or every child the inflation
 * added, asking the app's mapper (loaded by reflection on first use) and then its dependencies
 * depth-first. Unlike AndroidX, there is no setDefaultComponent, so bindings made here always get
 * a null component.
 */
public class DataBindingUtil {
    private static DataBinderMapper mapper;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        int start = attach && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        return attach && parent != null ? added(parent, start, layoutId) : bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return added(content, 0, layoutId);
    }

    /** Binds the root view of a layout. */
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View view, int layoutId) {
        return bind(mapper(), component, view, null, layoutId);
    }

    private static <T extends ViewDataBinding> T added(ViewGroup parent, int start, int layoutId) {
        int count = parent.getChildCount() - start;
        if (count == 1) {
            return bind(null, parent.getChildAt(start), layoutId);
        }
        View[] views = new View[count];
        for (int k = 0; k < count; k++) {
            views[k] = parent.getChildAt(start + k);
        }
        return bind(mapper(), null, null, views, layoutId);
    }

    /** Asks the mapper, then the mappers it lists, until one gives a binding. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBinderMapper m, DataBindingComponent component, View view, View[] views, int layoutId) {
        ViewDataBinding binding = views == null ? m.getDataBinder(component, view, layoutId) : m.getDataBinder(component, views, layoutId);
        if (binding == null) {
            for (DataBinderMapper other : m.collectDependencies()) {
                binding = bind(other, component, view, views, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return (T) binding;
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("ixlaro.videostatus.fullscreen.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's data binder mapper is missing", e);
            }
        }
        return mapper;
    }
}
