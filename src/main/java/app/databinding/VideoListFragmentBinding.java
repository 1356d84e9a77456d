/*
 * Binds the video list screen with the same slot layout as the trending screen: the root
 * FrameLayout at 0, three includes at 1 to 3, and the list and progress bar at 4 and 5, all handed
 * to the recycler parent. This binding's flag and its three child bindings move together.
 * Invalidating sets both and schedules a rebind, and executing clears the flag and then runs each
 * child's pending work.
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

public class VideoListFragmentBinding extends AbstractRecyclerBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    // views
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, so the binding reads as pending before the constructor's invalidateAll() sets
     * it to 8.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"layout_no_internet", "layout_something_went_wrong", "layout_empty_view"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_no_internet, R.layout.layout_something_went_wrong, R.layout.layout_empty_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.video_list_recycler_view, 4);
        viewsWithIds.put(R.id.video_list_progress_bar, 5);
    }

    public VideoListFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // The six-entry array has indices 0 to 5; a new id or include needs the next slot, and
        // this count must rise with it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private VideoListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 3; the slot order follows the parent's parameters, so the empty view
        // at 3 comes before no-internet at 1.
        super(bindingComponent, view, 3
                , (AbstractEmptyViewBinding) bindings[3]
                , (AbstractNoInternetBinding) bindings[1]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
                , (RetryLayoutBinding) bindings[2]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Null slots are skipped here, but executeBindings(), hasPendingBindings() and
        // invalidateAll() call into every include unconditionally.
        setContainedBinding(this.emptyViewLayout);
        setContainedBinding(this.noInternetLayout);
        setContainedBinding(this.somethingWentWrongLayout);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears its own flag before the children run, so hasPendingBindings() afterwards
            // depends only on their state.
            dirtyFlags = 0;
        }
        noInternetLayout.executePendingBindings();
        somethingWentWrongLayout.executePendingBindings();
        emptyViewLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        if (noInternetLayout.hasPendingBindings())
            return true;
        if (somethingWentWrongLayout.hasPendingBindings())
            return true;
        return emptyViewLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true; 8 is the value this class writes.
            dirtyFlags = 8;
        }
        noInternetLayout.invalidateAll();
        somethingWentWrongLayout.invalidateAll();
        emptyViewLayout.invalidateAll();
        requestRebind();
    }
}
