// Stand-in for AndroidX's DataBinderMapper: maps a layout id and its root view(s) to a binding; collectDependencies() lists further mappers to ask.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Lacks getLayoutId and convertBrIdToString, and collectDependencies is abstract, unlike AndroidX.
 */
public abstract class DataBinderMapper {

    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
