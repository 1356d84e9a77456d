/*
 * Binds a toolbar layout whose root is an AppBarLayout. The constructor maps the view tree into a
 * three-slot array, hands the Toolbar and title text to ToolbarBinding, and keeps the root as
 * appBarLayout. There are no bound expressions, so dirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ixlaro.videostatus.fullscreen.R;

public class AppBarToolbarBinding extends ToolbarBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always the
     * root view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
    }

    /**
     * The -1 start value never survives construction, because the constructor's invalidateAll
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public final AppBarLayout appBarLayout;

    public AppBarToolbarBinding(DataBindingComponent component, View view) {
        // The array has three slots: 0 holds the root, 1 the Toolbar and 2 the title text. A
        // layout that lacks one of these ids leaves its slot null, and the cast would then pass
        // null on.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private AppBarToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[2]);
        // The cast to AppBarLayout fails at runtime if the layout's root is any other view type.
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it later
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // This runs last, after every final field is set, so a scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it. There
            // are no child bindings to forward to.
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
            return;
        }
    }

    // endregion

}
