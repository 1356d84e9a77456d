/*
 * Abstract base for a toolbar binding that exposes the Toolbar and its title text view. The
 * included toolbar on the main and video list screens is held through this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbarView;
    public final AppCompatTextView titleText;

    /**
     * The toolbar parameter is stored as toolbarView and toolbarTitle as titleText.
     */
    public ToolbarBinding(Object _bindingComponent, View _root,
                          int _localFieldCount, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbar;
        this.titleText = toolbarTitle;
    }

}
