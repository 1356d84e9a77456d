/*
 * Serves as the abstract base for screens that have an included banner control and an included
 * toolbar, and it holds both child bindings for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BannerToolbarBaseBinding extends ViewDataBinding {

    public final AbstractBannerBinding bannerControl;
    public final ToolbarBinding toolbar;

    public BannerToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AbstractBannerBinding bannerControl, ToolbarBinding toolbar, FrameLayout videoListContainer) {
        // The constructor stores only the two child bindings, so a caller reaches the video list
        // container through the layout rather than through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerControl = bannerControl;
        this.toolbar = toolbar;
    }

}
