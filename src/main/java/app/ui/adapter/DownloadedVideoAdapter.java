/*
 * Lists local video files as thumbnail rows and tracks which paths the user has selected. The
 * public fields are shared state: the three listeners attached by each view holder read and write
 * selectionMode and selectedPaths directly, and onBindViewHolder draws each row from them. While
 * selectionMode is true, browsing is normal and checkboxes are hidden. A long press sets it false,
 * after which taps toggle selection, until clearSelection sets it back.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.databinding.DownloadItemBaseBinding;
import app.ui.ads.GlideRequests;
import app.ui.ads.Marker;

import ixlaro.videostatus.fullscreen.R;

/**
 * This is adapter for local storage video list screen
 */
public class DownloadedVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> paths;
    public Marker listener;
    /**
     * Selection is kept by path value rather than by position, and each bind checks the row's path
     * against this list.
     */
    public ArrayList<String> selectedPaths;
    /**
     * Starts true: rows show no checkbox, and a thumbnail tap plays the video.
     */
    public boolean selectionMode = true;

    public DownloadedVideoAdapter(Context context, ArrayList<String> paths, Marker listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        selectedPaths = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DownloadItemBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_downloaded_video, parent, false);
        return new DownloadedVideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadedVideoViewHolder videoHolder = (DownloadedVideoViewHolder) holder;
        // Glide decodes a bitmap thumbnail from the local path; the cast means Glide.with must
        // return a GlideRequests here.
        GlideRequests glide = (GlideRequests) Glide.with(context);
        RequestBuilder request = glide.asBitmap();
        request.load(paths.get(position));
        request.into(videoHolder.binding.thumbnail);
        if (selectionMode) {
            videoHolder.binding.checkBox.setVisibility(View.GONE);
        } else {
            videoHolder.binding.checkBox.setVisibility(View.VISIBLE);
            // The check state is rebound from selectedPaths on every bind, because a recycled
            // holder may still show a previous row's state.
            videoHolder.binding.checkBox.setChecked(selectedPaths.contains(paths.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * This does not notify the adapter, so the rows keep their checkboxes until the caller
     * triggers a redraw.
     */
    public void clearSelection() {
        selectionMode = true;
        selectedPaths.clear();
    }

    public class DownloadedVideoViewHolder extends RecyclerView.ViewHolder {
        public DownloadItemBaseBinding binding;
        final DownloadedVideoAdapter adapter = DownloadedVideoAdapter.this;

        public DownloadedVideoViewHolder(DownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.checkBox.setOnClickListener(new DownloadCheckListener(DownloadedVideoViewHolder.this));
            this.binding.thumbnail.setOnClickListener(new DownloadClickListener(DownloadedVideoViewHolder.this));
            this.binding.thumbnail.setOnLongClickListener(new DownloadLongClickListener(DownloadedVideoViewHolder.this));
        }
    }
}
