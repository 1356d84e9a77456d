package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixlaro.videostatus.fullscreen.R;

public class DownloadListBinding extends DownloadListBaseBinding {

    public static final ViewDataBinding.c includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Five slots: 0 root, 1 empty view, 2 lack-permission, 3 recycler, 4 progress bar.
        includedLayouts = new ViewDataBinding.c(5);
        // The arrays align by position. Both includes hang off the root, slot 0.
        includedLayouts.a(0,
                new String[]{"layout_empty_view", "layout_lack_permission"},
                new int[]{1, 2}, new int[]{R.layout.layout_empty_view, R.layout.layout_lack_permission});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.download_list_recycler_view, 3);
        viewIdMap.put(R.id.download_list_progress_bar, 4);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public DownloadListBinding(g.k.c component, View view) {
        // Count 5 must cover slot 4, the highest index cast below.
        this(component, view, ViewDataBinding.h(component, view, 5, includedLayouts, viewIdMap));
    }

    private DownloadListBinding(g.k.c component, View view, Object[] bindings) {
        // The progress bar precedes the recycler in the superclass, so slot 4 is passed before
        // slot 3.
        super(component,
                view,
                2,
                (AbstractEmptyViewBinding) bindings[1],
                (AbstractPermissionBinding) bindings[2],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3]
        );
        // Guarded in case the include slot is null.
        if (this.emptyView != null) {
            this.emptyView.i = this;
        }
        if (this.lackPermission != null) {
            this.lackPermission.i = this;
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
            dirtyFlags = 4L;
        }
        // Includes are reset after the lock is released, in slot order.
        emptyView.e();
        lackPermission.e();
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
        if (emptyView.d()) {
            return true;
        }
        if (lackPermission.d()) {
            return true;
        }
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.emptyView.b();
        this.lackPermission.b();
    }

    // endregion
}
