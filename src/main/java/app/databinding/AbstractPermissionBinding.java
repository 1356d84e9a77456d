/*
 * Holds the permission layout and its grant button as public final fields, assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPermissionBinding
        extends ViewDataBinding {

    public final AppCompatButton grantButton;

    public final LinearLayout rootLayout;

    /**
     * The button comes first and the layout second, the reverse of the no-internet binding, so
     * callers pass slot 1 before slot 0.
     */
    public AbstractPermissionBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton permissionGrantButton, LinearLayout permissionLayout) {
        super(bindingComponent, view, localFieldCount);
        this.grantButton = permissionGrantButton;
        this.rootLayout = permissionLayout;
    }
}
