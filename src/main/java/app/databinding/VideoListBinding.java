/*
 * Binds the video list screen: a LinearLayout root with an included toolbar, an included banner
 * control and a FrameLayout container. The constructor maps four slots, passes the includes and
 * container to BannerToolbarBaseBinding and registers both includes as contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's own dirtyFlags and
 * then on the toolbar and banner, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class VideoListBinding extends BannerToolbarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are four slots: the root at 0, the toolbar and banner includes at 1 and 2 inside
        // the root, and the container at 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar", "layout_banner_control"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.layout_banner_control});
        viewIdMap = new SparseIntArray();
        // The container id is the only view mapped by id here. Every other slot comes from the
        // root or an include.
        viewIdMap.put(R.id.video_list_container, 3);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public VideoListBinding(DataBindingComponent component, View view) {
        // The array size 4 must match the slot plan, or an index in the cast would be out of
        // range.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    private VideoListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument 2 sets the count of local observable field slots. The banner comes from
        // slot 2, the toolbar from 1 and the container from 3.
        super(component, view, 2,
                (AbstractBannerBinding) bindings[2],
                (ToolbarBinding) bindings[1],
                (FrameLayout) bindings[3]);
        // setContainedBinding skips an include slot that is null.
        setContainedBinding(this.bannerControl);
        // Linking the toolbar makes its rebind requests go through this screen's binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This sets dirtyFlags to 4 and marks both includes before the first frame.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until
            // executeBindings() resets it to 0.
            dirtyFlags = 4L;
        }
        // The toolbar is invalidated first, then the banner, and only after both does this binding
        // request its own rebind.
        toolbar.invalidateAll();
        bannerControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are set or either include's hasPendingBindings() is true.
        // Checking stops at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bannerControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared first, then each include gets executePendingBindings().
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A contained binding that has no pending work returns from executePendingBindings without
        // doing anything.
        this.toolbar.executePendingBindings();
        this.bannerControl.executePendingBindings();
    }

    // endregion

}
