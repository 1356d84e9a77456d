/*
 * Abstract base for a list screen binding that exposes its RecyclerView, its ProgressBar and three
 * included state bindings for empty, no-internet and error-with-retry states. A subclass builds
 * these from its layout and passes them here in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerStatesBinding extends ViewDataBinding {

    public final AbstractEmptyViewBinding emptyView;
    public final AbstractNoInternetBinding noInternet;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RetryLayoutBinding somethingWentWrong;

    /**
     * The recycler and the error layout come last in the parameter list. A subclass that reorders
     * its slots must still keep this argument order.
     */
    public RecyclerStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AbstractEmptyViewBinding emptyView,
                                 AbstractNoInternetBinding noInternet, ProgressBar progressBar,
                                 RecyclerView recyclerView, RetryLayoutBinding somethingWentWrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.somethingWentWrong = somethingWentWrong;
    }

}
