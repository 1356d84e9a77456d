/*
 * Opens the player for the video under the tapped row. The video's remote address is a fixed base
 * plus the item's video path, and the file name is its title with ".mp4" added.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;
import ixlaro.videostatus.fullscreen.model.VideoItem;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter.VideoViewHolder holder;

    public VideoClickListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so the item matches the row where it sits now.
        VideoItem video = holder.adapter.videos.get(holder.getAdapterPosition());
        Intent videoPlayerIntent = VideoPlayerActivity.createIntent(holder.adapter.context,
                video.getId(), "https://media.example/video_status_main/assets/videos/" + video.getVideoUrl(),
                video.getTitle() + ".mp4", true);
        holder.adapter.context.startActivity(videoPlayerIntent);
    }
}
