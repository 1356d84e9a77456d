/*
 * Binds the empty-state layout. The constructor maps the root and three id-tagged views into a
 * four-slot array and passes them to the parent in its parameter order. The dirty flag only
 * records whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlaro.videostatus.fullscreen.R;

public class EmptyViewBinding
        extends AbstractEmptyViewBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.empty_view_image_view, 1);
        viewsWithIds.put(R.id.empty_view_title, 2);
        viewsWithIds.put(R.id.empty_view_description, 3);
    }

    public long dirtyFlags = -1;

    public EmptyViewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 4: slot 0 is the root, and slots 1 to 3 come from the id
        // table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private EmptyViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields; the casts pick slots 3, 1, 0 and 2 to match the parent's
        // description, image, layout, title order.
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        root.setTag(null);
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
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
