/*
 * Binds the banner layout. A static table assigns each view a slot, and the constructor maps the
 * inflated view into those slots and hands them to the parent. A single dirty-flag field tracks
 * whether a rebind is pending. The included layout in slot 1 has its own child binding, so
 * invalidating, checking and executing each cascade to it after the banner's own flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class BannerBinding
        extends AbstractBannerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // There are four slots: the root at 0, the included layout at 1, and the two id-mapped
        // views at 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"load_banner"}, new int[]{1},
                new int[]{R.layout.load_banner});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.banner_container, 2);
        viewsWithIds.put(R.id.fl_adplaceholder, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction until
     * its first executeBindings().
     */
    public long dirtyFlags = -1;

    public BannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (ShimmerBinding) bindings[1]
        );

        // Skipped when slot 1 holds no binding; executeBindings(), hasPendingBindings() and
        // invalidateAll() below do not make that check.
        setContainedBinding(this.toolbar);

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, then tags the view with this binding
        // so the binding can be looked up from the view.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        if (toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
