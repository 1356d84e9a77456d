/*
 * Groups what a list screen needs to switch between states: a RecyclerView, a progress bar, and
 * three nested bindings for the no-internet, error and empty layouts. Each is a public final field
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding
        extends ViewDataBinding {

    /**
     * The empty and no-internet bindings are held as their abstract types, so a subclass may pass
     * any concrete binding of that kind.
     */
    public final AbstractEmptyViewBinding emptyViewLayout;

    public final AbstractNoInternetBinding noInternetLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RetryLayoutBinding somethingWentWrongLayout;

    public AbstractRecyclerBinding(Object bindingComponent, View view, int localFieldCount, AbstractEmptyViewBinding emptyViewLayout, AbstractNoInternetBinding noInternetLayout, ProgressBar progressBar, RecyclerView recyclerView, RetryLayoutBinding somethingWentWrongLayout) {
        super(bindingComponent, view, localFieldCount);
        this.emptyViewLayout = emptyViewLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.somethingWentWrongLayout = somethingWentWrongLayout;
    }
}
