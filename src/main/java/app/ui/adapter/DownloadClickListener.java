/*
 * Handles a tap on a downloaded video's thumbnail in one of two ways, chosen by the adapter's
 * selectionMode flag. While the flag is true the video is played; otherwise the tap toggles the
 * row's selection, as a tap on its checkbox would.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.callback.DownloadListFragment;

import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadedVideoAdapter.DownloadedVideoViewHolder holder;

    public DownloadClickListener(DownloadedVideoAdapter.DownloadedVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        String currentPath = holder.adapter.paths.get(holder.getAdapterPosition());
        DownloadedVideoAdapter adapter = holder.adapter;
        if (adapter.selectionMode) {
            // Unlike VideoClickListener, which passes the item's id, a remote address, a file name
            // and true, this passes 0L, the local path, an empty name and false.
            Intent startIntent = VideoPlayerActivity.createIntent(
                    adapter.context, 0L, currentPath, "", false);
            adapter.context.startActivity(startIntent);
        } else {
            boolean isChecked;
            // Membership in selectedPaths decides the toggle, not the checkbox, because a
            // thumbnail tap does not change the checkbox by itself.
            if (adapter.selectedPaths.contains(currentPath)) {
                holder.binding.checkBox.setChecked(false);
                adapter.selectedPaths.remove(currentPath);
                isChecked = false;
            } else {
                holder.binding.checkBox.setChecked(true);
                adapter.selectedPaths.add(currentPath);
                isChecked = true;
            }
            ((DownloadListFragment) adapter.listener).onSelectionChanged(currentPath, isChecked);
        }
    }
}
