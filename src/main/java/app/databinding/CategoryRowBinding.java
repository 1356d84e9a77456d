/*
 * Binds a category row: a CardView root that holds one category-name text view. The constructor
 * maps two slots, passes the text view to CategoryNameBinding and keeps the card. dirtyFlags only
 * marks whether a rebind is pending; invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class CategoryRowBinding extends CategoryNameBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The name view takes slot 1, since slot 0 is reserved for the root card.
        viewIdMap.put(R.id.row_category_list_category_name, 1);
    }

    /**
     * The value -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;

    public CategoryRowBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private CategoryRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument 0 means no local observable fields, because the row binds no expressions.
        super(component, view, 0, (AppCompatTextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);

        // This tag is what DataBindingUtil.getBinding reads to return this binding for the row
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    //--------------------------------------------------------------------------------
    // region Override methods

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 1L;
        }
        // The rebind is scheduled here and runs later through executeBindings.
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
