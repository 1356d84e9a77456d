package app.ui.listener;

import n.a0;

import app.network.ResponseCallback;

import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;
import ixlaro.videostatus.fullscreen.model.MainResponse;

/**
 * All three outcomes are ignored: success, error and bad response change nothing, and the activity
 * is not stored.
 */
public class VideoPlayerCallback extends ResponseCallback<MainResponse> {

    public VideoPlayerCallback(VideoPlayerActivity activity) {}

    @Override
    public void onSuccess(a0<MainResponse> response) {}

    @Override
    public void onError(n.d<MainResponse> call, Throwable t) {}

    @Override
    public void onBadResponse(a0<MainResponse> response) {}
}
