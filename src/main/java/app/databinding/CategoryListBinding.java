package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlaro.videostatus.fullscreen.R;

public class CategoryListBinding extends RecyclerWithStatesBinding {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Six slots: 0 root, 1 no-internet, 2 something-went-wrong, 3 empty view, 4 recycler, 5
        // progress bar.
        includedLayouts = new ViewDataBinding.c(6);
        // Names, slots and layout ids align by position. All three includes sit under the root,
        // slot 0.
        includedLayouts.a(0,
                new String[]{"layout_no_internet", "layout_something_went_wrong", "layout_empty_view"},
                new int[]{1, 2, 3}, new int[]{R.layout.layout_no_internet, R.layout.layout_something_went_wrong, R.layout.layout_empty_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.category_list_recycler_view, 4);
        viewIdMap.put(R.id.category_list_progress_bar, 5);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public CategoryListBinding(g.k.c component, View view) {
        // Count 6 must cover slot 5, the highest index cast below.
        this(component, view, ViewDataBinding.h(component, view, 6, includedLayouts, viewIdMap));
    }

    private CategoryListBinding(g.k.c component, View view, Object[] bindings) {
        // Local field count 3 equals the number of includes here. Arguments follow the superclass
        // order, not slot order.
        super(component, view, 3,
                (AbstractEmptyViewBinding) bindings[3],
                (AbstractNoInternetBinding) bindings[1],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[4],
                (RetryLayoutBinding) bindings[2]);

        if (this.emptyView != null) {
            this.emptyView.i = this;
        }
        if (this.noInternet != null) {
            this.noInternet.i = this;
        }
        if (this.somethingWentWrong != null) {
            this.somethingWentWrong.i = this;
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        e();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void e() {
        synchronized (this) {
            // Nonzero, so d() is true until a() resets it.
            dirtyFlags = 8L;
        }
        // Children are reset in slot order after the lock is released.
        noInternet.e();
        somethingWentWrong.e();
        emptyView.e();
        j();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first include that reports true.
        if (noInternet.d()) {
            return true;
        }
        if (somethingWentWrong.d()) {
            return true;
        }
        if (emptyView.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        // Own flags are cleared first, then b() runs on each include in slot order.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.noInternet.b();
        this.somethingWentWrong.b();
        this.emptyView.b();
    }

    // endregion

}
