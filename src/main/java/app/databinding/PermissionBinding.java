/*
 * Binds the permission layout. mapBindings yields two slots, the root at 0 and the grant button at
 * 1, which the constructor passes to the parent button first. The binding then tags the view and
 * marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class PermissionBinding
        extends AbstractPermissionBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.permission_grant_button, 1);
    }

    public long dirtyFlags = -1;

    public PermissionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private PermissionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes before slot 0 because the parent takes the button before the layout;
        // swapping them makes the casts fail.
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[1]
                , (LinearLayout) bindings[0]
        );
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        // Any nonzero value makes hasPendingBindings() return true until executeBindings() stores
        // 0 again.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
