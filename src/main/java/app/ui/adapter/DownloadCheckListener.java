/*
 * Keeps the adapter's selected paths in step with a row's checkbox after the user taps it, then
 * reports the change to the listener, cast to DownloadListFragment.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.callback.DownloadListFragment;

public final class DownloadCheckListener implements View.OnClickListener {
    public final DownloadedVideoAdapter.DownloadedVideoViewHolder holder;

    public DownloadCheckListener(DownloadedVideoAdapter.DownloadedVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        String currentPath = holder.adapter.paths.get(holder.getAdapterPosition());
        boolean isChecked;
        // A CheckBox has already toggled itself when onClick runs, so this reads the new state:
        // unchecked removes the path and checked adds it.
        if (!holder.binding.checkBox.isChecked()) {
            holder.binding.checkBox.setChecked(false);
            holder.adapter.selectedPaths.remove(currentPath);
            isChecked = false;
        } else {
            holder.binding.checkBox.setChecked(true);
            holder.adapter.selectedPaths.add(currentPath);
            isChecked = true;
        }
        ((DownloadListFragment) holder.adapter.listener).onSelectionChanged(currentPath, isChecked);
    }
}
