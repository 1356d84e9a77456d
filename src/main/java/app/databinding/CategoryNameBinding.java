/*
 * Holds the single category-name text view for a category layout and serves as the base that a
 * concrete binding fills in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryNameBinding extends ViewDataBinding {

    public final AppCompatTextView categoryName;

    public CategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView categoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
    }
}
