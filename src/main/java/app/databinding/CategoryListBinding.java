/*
 * Binds a list screen made of a RecyclerView, a ProgressBar and three included state layouts: no
 * internet, an error with a retry button, and an empty view. The constructor maps the tree into
 * six slots, passes the parts to RecyclerWithStatesBinding and registers each include as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own dirtyFlags first and then on the three includes, so rebinding the list also runs
 * any work that is pending in its children.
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

public class CategoryListBinding extends RecyclerWithStatesBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are six slots in all. setIncludes(0, ...) places the three includes inside the
        // root view, at slots 1, 2 and 3, each inflated from the matching layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"layout_no_internet", "layout_something_went_wrong", "layout_empty_view"},
                new int[]{1, 2, 3}, new int[]{R.layout.layout_no_internet, R.layout.layout_something_went_wrong, R.layout.layout_empty_view});
        viewIdMap = new SparseIntArray();
        // Views found by id take slots 4 and 5, after the include slots.
        viewIdMap.put(R.id.category_list_recycler_view, 4);
        viewIdMap.put(R.id.category_list_progress_bar, 5);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public CategoryListBinding(DataBindingComponent component, View view) {
        // Slot 0 is the root FrameLayout, which stays in this class as rootLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIdMap));
    }

    private CategoryListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument 3 sets how many local observable field slots the base class allocates. The
        // casts must follow the slot plan: 3 is the empty view, 1 no internet, 5 the progress bar,
        // 4 the recycler and 2 the error layout.
        super(component, view, 3,
                (AbstractEmptyViewBinding) bindings[3],
                (AbstractNoInternetBinding) bindings[1],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[4],
                (RetryLayoutBinding) bindings[2]);

        // A contained binding treats this one as its parent, so its own rebind requests go through
        // this binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.somethingWentWrong);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // After the field initializer sets -1, this call leaves dirtyFlags at 8 and also marks
        // each include.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() is true until executeBindings() resets it.
            dirtyFlags = 8L;
        }
        // The includes are invalidated too, so each of them re-applies its own bindings on the
        // next pass.
        noInternet.invalidateAll();
        somethingWentWrong.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The checks run only when this binding's own flags are clear. The first include that
        // reports work ends the search.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (somethingWentWrong.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Own flags are cleared first, then executePendingBindings() runs on each include in slot
        // order.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // An include that has nothing pending returns from executePendingBindings without doing
        // any work.
        this.noInternet.executePendingBindings();
        this.somethingWentWrong.executePendingBindings();
        this.emptyView.executePendingBindings();
    }

    // endregion

}
