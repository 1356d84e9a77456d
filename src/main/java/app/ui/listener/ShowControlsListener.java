/*
 * On click, marks the given DownloadTask as cancelled by setting its cancelled field, and does
 * nothing else.
 */
package app.ui.listener;

import android.view.View;

import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;

public final class ShowControlsListener implements View.OnClickListener {
    public final VideoPlayerActivity.DownloadTask adapterHolder;

    public ShowControlsListener(VideoPlayerActivity.DownloadTask adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void onClick(View v) {
        adapterHolder.cancelled = true;
    }
}
