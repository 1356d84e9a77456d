/*
 * A long press while selectionMode is true sets it false, selects that row's path, reports it and
 * redraws every row so that checkboxes appear.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.callback.DownloadListFragment;

public final class DownloadLongClickListener implements View.OnLongClickListener {
    public final DownloadedVideoAdapter.DownloadedVideoViewHolder holder;

    public DownloadLongClickListener(DownloadedVideoAdapter.DownloadedVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        DownloadedVideoAdapter adapter = holder.adapter;
        if (adapter.selectionMode) {
            adapter.selectionMode = false;
            String currentPath = adapter.paths.get(holder.getAdapterPosition());
            adapter.selectedPaths.add(currentPath);
            ((DownloadListFragment) adapter.listener).onSelectionChanged(currentPath, true);
            adapter.notifyDataSetChanged();
            // Returning true consumes the press, so no ordinary click follows it; when
            // selectionMode is already false, false is returned and the press is left unhandled.
            return true;
        }
        return false;
    }
}
