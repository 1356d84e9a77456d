/*
 * Binds the download list screen: a FrameLayout root holding a RecyclerView, a ProgressBar and two
 * included layouts, one for the empty state and one for missing permission. The constructor maps
 * five slots, passes them to DownloadListBaseBinding and registers both includes as contained
 * bindings. invalidateAll, hasPendingBindings and executeBindings first act on this binding's own
 * dirtyFlags and then reach both includes, in the order empty view, then permission.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlaro.videostatus.fullscreen.R;

public class DownloadListBinding extends DownloadListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are five slots: the root at 0, the empty and permission includes at 1 and 2 inside
        // the root, and views found by id at 3 and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"layout_empty_view", "layout_lack_permission"},
                new int[]{1, 2}, new int[]{R.layout.layout_empty_view, R.layout.layout_lack_permission});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.download_list_recycler_view, 3);
        viewIdMap.put(R.id.download_list_progress_bar, 4);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public DownloadListBinding(DataBindingComponent component, View view) {
        // The same static slot plan is shared by every instance. Only the array returned for each
        // view differs.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIdMap));
    }

    private DownloadListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument 2 sets the count of local observable field slots. The progress bar comes
        // from slot 4 and the recycler from slot 3, the reverse of their order in the id map.
        super(component,
                view,
                2,
                (AbstractEmptyViewBinding) bindings[1],
                (AbstractPermissionBinding) bindings[2],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3]
        );
        // setContainedBinding skips an include slot that is null.
        setContainedBinding(this.emptyView);
        // After this, rebind requests from the permission include are routed through this binding.
        setContainedBinding(this.lackPermission);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This sets dirtyFlags to 4 and marks both includes, so the first scheduled pass refreshes
        // all three.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() is true until executeBindings() resets it.
            dirtyFlags = 4L;
        }
        // If the empty-view slot were null, this call would throw. The constructor does not check
        // for that.
        emptyView.invalidateAll();
        lackPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // An include is asked only after this binding's own flags are found clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (lackPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Own flags are already 0 at this point, so a hasPendingBindings call made from a child's
        // pass sees only the children's state.
        this.emptyView.executePendingBindings();
        this.lackPermission.executePendingBindings();
    }

    // endregion
}
