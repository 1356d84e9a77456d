// Stand-in for AndroidX's DataBinderMapper: maps a layout id and its root view(s) to a binding; a() lists further mappers to ask.
package g.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {

    public abstract List<b> a();

    public abstract ViewDataBinding b(c component, View view, int layoutId);

    public abstract ViewDataBinding c(c component, View[] views, int layoutId);
}
