/*
 * Binds a loading placeholder whose root view is itself the shimmer layout. The constructor maps a
 * single slot and passes it straight to ShimmerBinding. dirtyFlags only records whether a rebind
 * is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ixlaro.videostatus.fullscreen.R;

public class ShimmerLoadingBinding extends ShimmerBinding {

    public long dirtyFlags = -1L;

    public ShimmerLoadingBinding(DataBindingComponent component, View view) {
        // With no includes and no id map, mapBindings fills only slot 0, the root. That root must
        // be a ShimmerFrameLayout, or the cast fails.
        super(component, view, 0, (ShimmerFrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        // The shimmer layout is the root, so this clears the tag on the root view itself.
        this.shimmerLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This leaves dirtyFlags at 1 in place of -1 and schedules the first pass.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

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
