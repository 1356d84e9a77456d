/*
 * Abstract base for an error-state layout that exposes its root LinearLayout and its retry button,
 * so callers can show the layout and react to a retry.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RetryLayoutBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final AppCompatButton retryButton;

    /**
     * The root parameter is stored as root, next to the ViewDataBinding root passed to super.
     */
    public RetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, AppCompatButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = container;
        this.retryButton = retryButton;
    }

}
