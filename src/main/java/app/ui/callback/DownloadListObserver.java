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
        DownloadListFragment download = fragment;
        // Contents are replaced, not appended, so each scan result shows exactly once.
        download.videoPaths.clear();
        download.videoPaths.addAll(paths);
        // notify the adapter that its data changed
        download.adapter.notifyDataSetChanged();
        download.binding.progressBar.setVisibility(View.GONE);
        if (download.videoPaths.size() != 0) {
            download.binding.recyclerView.setVisibility(View.VISIBLE);
            download.binding.emptyView.root.setVisibility(View.GONE);
            // Hidden in both branches, since the grant button only serves the permission prompt.
            download.binding.lackPermission.grantButton.setVisibility(View.GONE);
        } else {
            download.binding.recyclerView.setVisibility(View.GONE);
            download.binding.lackPermission.grantButton.setVisibility(View.GONE);
            // An empty scan shows the empty view with the download-specific image and texts.
            download.binding.emptyView.root.setVisibility(View.VISIBLE);
            download.binding.emptyView.image.setImageResource(R.drawable.ic_round_download);
            download.binding.emptyView.title.setText(R.string.string_empty_download_title);
            download.binding.emptyView.description.setText(R.string.string_empty_download_desc);
        }
    }

    public DownloadListObserver(DownloadListFragment fragment) {
        this.fragment = fragment;
    }
}
