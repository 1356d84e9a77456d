/*
 * Declares the view references for the banner layout's binding: the banner container and a nested
 * binding for an included layout. Both are fixed at construction and exposed as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBannerBinding
        extends ViewDataBinding {

    public final LinearLayout bannerContainer;

    public final ShimmerBinding toolbar;

    public AbstractBannerBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout bannerContainer, FrameLayout flAdplaceholder, ShimmerBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.toolbar = toolbar;
    }
}
