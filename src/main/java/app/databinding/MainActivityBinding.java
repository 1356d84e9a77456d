/*
 * Binds the main activity screen: a LinearLayout root with an included toolbar, an included banner
 * control, a FrameLayout content container and a BottomNavigationView. The constructor maps five
 * slots, passes them to MainBottomNavBinding and registers both includes as contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own dirtyFlags
 * and then on the toolbar and banner, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ixlaro.videostatus.fullscreen.R;

public class MainActivityBinding extends MainBottomNavBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the root view (slot 0), with the toolbar at slot 1 and the
        // banner at slot 2.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar", "layout_banner_control"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.layout_banner_control});
        viewIdMap = new SparseIntArray();
        // The container takes slot 3 and the bottom navigation slot 4.
        viewIdMap.put(R.id.main_container, 3);
        viewIdMap.put(R.id.main_bottom_navigation, 4);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public MainActivityBinding(DataBindingComponent component, View view) {
        // A layout missing any of the mapped ids would leave null in that slot and fail later,
        // when a method calls into it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private MainActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument 2 sets the number of local observable field slots. The casts follow the
        // base constructor's order: banner (slot 2), navigation (4), container (3), toolbar (1).
        super(component, view, 2,
                (AbstractBannerBinding) bindings[2],
                (BottomNavigationView) bindings[4],
                (FrameLayout) bindings[3],
                (ToolbarBinding) bindings[1]);
        // Each include is linked to this binding as its parent before the first invalidateAll, so
        // their rebind requests flow upward.
        setContainedBinding(this.bannerControl);
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This runs after both includes are linked, so invalidating them here cascades correctly.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports true until executeBindings() resets it.
            dirtyFlags = 4L;
        }
        // The toolbar's invalidateAll sets its own flags and requests its own rebind, which
        // reaches this binding through the link made in the constructor.
        toolbar.invalidateAll();
        bannerControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This is reached only when own flags are 0, and it returns at the first include that
        // still has work.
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The toolbar runs before the banner, matching the order used in invalidateAll.
        this.toolbar.executePendingBindings();
        this.bannerControl.executePendingBindings();
    }

    // endregion

}
