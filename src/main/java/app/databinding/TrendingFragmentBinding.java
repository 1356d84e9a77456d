/*
 * Binds the trending screen: a root FrameLayout, a RecyclerView and progress bar found by id, and
 * three included layouts whose child bindings the parent stores. Each of executeBindings(),
 * hasPendingBindings() and invalidateAll() first handles this binding's own flag. It then visits
 * the no-internet, error and empty bindings in that order, so a rebind of the screen also reaches
 * every include.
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

public class TrendingFragmentBinding
        extends RecyclerStatesBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Six slots: the root at 0, the includes at 1 to 3 in the listed order, the recycler view
        // at 4 and the progress bar at 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"layout_no_internet", "layout_something_went_wrong", "layout_empty_view"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_no_internet, R.layout.layout_something_went_wrong, R.layout.layout_empty_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.trending_recycler_view, 4);
        viewsWithIds.put(R.id.trending_progress_bar, 5);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public TrendingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private TrendingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts slots in the parent's parameter order: empty 3, no-internet 1, progress 5, list 4,
        // error 2, with 3 as the local field count.
        super(bindingComponent, view, 3
                , (AbstractEmptyViewBinding) bindings[3]
                , (AbstractNoInternetBinding) bindings[1]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
                , (RetryLayoutBinding) bindings[2]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers each include as a child of this binding; these calls come after super()
        // because that is where the fields are set.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.noInternet);
        setContainedBinding(this.somethingWentWrong);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        noInternet.executePendingBindings();
        somethingWentWrong.executePendingBindings();
        emptyView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early on its own flag, then asks each include in turn. For example, with
            // this flag at 0 and the error binding dirty, emptyView is never asked.
            if (dirtyFlags != 0)
                return true;
        }

        if (noInternet.hasPendingBindings())
            return true;
        if (somethingWentWrong.hasPendingBindings())
            return true;
        return emptyView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        noInternet.invalidateAll();
        somethingWentWrong.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }
}
