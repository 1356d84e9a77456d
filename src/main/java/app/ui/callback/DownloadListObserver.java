/*
 * Copies each path list published on downloadedUris into the fragment's videoPaths, replacing
 * rather than appending so a reload after deletion shows only what remains. It then hides the
 * progress bar and shows either the grid or the empty view set to the download image and texts.
 */
package app.ui.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import ixlaro.videostatus.fullscreen.R;

public final class DownloadListObserver implements Observer {
    public final DownloadListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ArrayList paths = (ArrayList) value;
        // Clearing and refilling keeps the list instance the adapter holds.
        fragment.videoPaths.clear();
        fragment.videoPaths.addAll(paths);
        // notify the adapter that its data changed
        fragment.adapter.notifyDataSetChanged();
        fragment.binding.progressBar.setVisibility(View.GONE);
        // An empty list, e.g. after the last video is deleted, shows the empty view instead of an
        // empty grid.
        if (fragment.videoPaths.size() != 0) {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.emptyView.root.setVisibility(View.GONE);
            // Hidden in both branches, since the grant button only serves the permission prompt.
            fragment.binding.lackPermission.grantButton.setVisibility(View.GONE);
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.lackPermission.grantButton.setVisibility(View.GONE);
            fragment.binding.emptyView.root.setVisibility(View.VISIBLE);
            // The empty view's image and texts are set each time it is shown.
            fragment.binding.emptyView.image.setImageResource(R.drawable.ic_round_download);
            fragment.binding.emptyView.title.setText(R.string.string_empty_download_title);
            fragment.binding.emptyView.description.setText(R.string.string_empty_download_desc);
        }
    }

    public DownloadListObserver(DownloadListFragment fragment) {
        this.fragment = fragment;
    }
}
