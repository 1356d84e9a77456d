/*
 * Binds the no-connection layout. The root lands in slot 0 and the refresh button in slot 1 of a
 * two-entry array from mapBindings, and both are passed to the parent. A single dirty flag tracks
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class NoInternetBinding
        extends AbstractNoInternetBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.no_internet_refresh_button, 1);
    }

    /**
     * The initial -1 counts as pending; the constructor's invalidateAll() then replaces it with 1.
     */
    public long dirtyFlags = -1;

    public NoInternetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (AppCompatButton) bindings[1]
        );
        // Clears the root's tag after mapping and stores this binding under R.id.dataBinding on
        // the view.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty, so hasPendingBindings() reports true until executeBindings()
        // clears it.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, so hasPendingBindings(), which reads under the same
        // lock, sees the new value.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
