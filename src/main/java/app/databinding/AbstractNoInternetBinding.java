/*
 * Holds the no-connection layout and its refresh button as public final fields, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoInternetBinding
        extends ViewDataBinding {

    public final LinearLayout root;

    public final AppCompatButton refreshButton;

    /**
     * Expects the layout first and the button second, matching slots 0 and 1 in NoInternetBinding.
     */
    public AbstractNoInternetBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout noInternetLayout, AppCompatButton noInternetRefreshButton) {
        super(bindingComponent, view, localFieldCount);
        this.root = noInternetLayout;
        this.refreshButton = noInternetRefreshButton;
    }
}
