package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Fields for the empty view layout; rootView is the layout itself.
 */
public abstract class AbstractEmptyViewBinding
        extends ViewDataBinding {

    public final AppCompatTextView descriptionView;

    public final AppCompatImageView imageView;

    public final LinearLayout rootView;

    public final AppCompatTextView titleView;

    /**
     * Description and title are both AppCompatTextView, so swapping them still compiles; keep this
     * parameter order.
     */
    public AbstractEmptyViewBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView emptyViewDescription, AppCompatImageView emptyViewImageView, LinearLayout emptyViewLayout, AppCompatTextView emptyViewTitle) {
        super(bindingComponent, view, localFieldCount);
        this.descriptionView = emptyViewDescription;
        this.imageView = emptyViewImageView;
        this.rootView = emptyViewLayout;
        this.titleView = emptyViewTitle;
    }
}
