/*
 * Binds the error layout: a LinearLayout root with a retry button. The constructor maps two slots
 * and passes them to RetryLayoutBinding. dirtyFlags only records whether a rebind is pending;
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class SomethingWentWrongBinding extends RetryLayoutBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The retry button takes slot 1, after the root at slot 0.
        viewIdMap.put(R.id.something_went_wrong_retry_button, 1);
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 1.
     */
    public long dirtyFlags = -1L;

    //--------------------------------------------------------------------------------
    // region Override methods

    public SomethingWentWrongBinding(DataBindingComponent component, View view) {
        // With two slots, slot 0 is the LinearLayout root and slot 1 is the button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private SomethingWentWrongBinding(DataBindingComponent component, View view, Object[] bindings) {
        // With zero local fields, invalidateAll(), hasPendingBindings() and executeBindings() touch
        // only dirtyFlags.
        super(component, view, 0,
                (LinearLayout) bindings[0],
                (AppCompatButton) bindings[1]);
        // Root here is the inherited LinearLayout field, and it is the same view as slot 0.
        this.root.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // When this binding is included in a list screen, the parent's invalidateAll calls this
        // method again. Each call just sets the same flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // endregion

}
