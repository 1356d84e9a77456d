/*
 * Abstract base for a download list screen that exposes its recycler, progress bar and two
 * included state bindings, an empty view and a missing-permission view. A concrete subclass maps
 * these from its layout and passes them here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadListBaseBinding extends ViewDataBinding {

    public final AbstractEmptyViewBinding emptyView;
    public final AbstractPermissionBinding lackPermission;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The recycler and the progress bar are stored under the public names recyclerView and
     * progressBar, whatever the names of the parameters.
     */
    public DownloadListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractEmptyViewBinding emptyView, AbstractPermissionBinding lackPermission, ProgressBar mProgressBar, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.lackPermission = lackPermission;
        this.progressBar = mProgressBar;
        this.recyclerView = mRecyclerView;
    }


}
