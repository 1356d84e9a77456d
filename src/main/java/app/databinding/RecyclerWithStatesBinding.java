/*
 * Abstract base for a list screen binding that holds its RecyclerView, its ProgressBar and three
 * included state bindings (empty, no internet, error with retry). CategoryListBinding extends it
 * and fills these fields by slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWithStatesBinding extends ViewDataBinding {

    public final AbstractEmptyViewBinding emptyView;
    public final AbstractNoInternetBinding noInternet;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RetryLayoutBinding somethingWentWrong;

    /**
     * The argument order is empty view, no internet, progress bar, recycler, error layout, and
     * CategoryListBinding's casts follow it.
     */
    public RecyclerWithStatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AbstractEmptyViewBinding emptyView, AbstractNoInternetBinding noInternet,
                                     ProgressBar progressBar, RecyclerView recyclerView, RetryLayoutBinding somethingWentWrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.noInternet = noInternet;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.somethingWentWrong = somethingWentWrong;
    }

}
