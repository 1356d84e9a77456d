/*
 * Binds the progress dialog layout. Five views get slots 1 to 5 and the root gets slot 0 in a
 * six-entry array, and the constructor casts them into the parent's order. This class keeps its
 * own rootLayout field for the root. A single dirty flag, written and read under the instance
 * lock, tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.textview.MaterialTextView;

import ixlaro.videostatus.fullscreen.R;

public class ProgressDialogBinding
        extends AbstractProgressDialogBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progress_dialog_progress_bar, 1);
        viewsWithIds.put(R.id.progress_dialog_progress_percentage, 2);
        viewsWithIds.put(R.id.progress_dialog_cancel_button, 3);
        viewsWithIds.put(R.id.progress_dialog_exit_button, 4);
        viewsWithIds.put(R.id.dialog_native_ad_container, 5);
    }

    /**
     * Holds the root LinearLayout from slot 0, which the parent does not receive.
     */
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public ProgressDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is ad container 5, cancel 3, exit 4, bar 1, percentage 2, matching the
        // parent's parameters rather than the slot numbers.
        super(bindingComponent, view, 0
                , (NativeAdLayout) bindings[5]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (ProgressBar) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules a rebind through the base class.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() use when writing.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
