/*
 * Holds the four views of the empty-state layout as public final fields. The constructor assigns
 * them once, so a subclass can fill them from its mapped view slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Fields for the empty view layout; root is the layout itself.
 */
public abstract class AbstractEmptyViewBinding
        extends ViewDataBinding {

    public final AppCompatTextView description;

    public final AppCompatImageView image;

    public final LinearLayout root;

    public final AppCompatTextView title;

    /**
     * Parameters arrive in the order description, image, layout, title, and each is stored under a
     * shorter field name, so callers must pass them in that order.
     */
    public AbstractEmptyViewBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView emptyViewDescription, AppCompatImageView emptyViewImageView, LinearLayout emptyViewLayout, AppCompatTextView emptyViewTitle) {
        super(bindingComponent, view, localFieldCount);
        this.description = emptyViewDescription;
        this.image = emptyViewImageView;
        this.root = emptyViewLayout;
        this.title = emptyViewTitle;
    }
}
