/*
 * When run, sends a viewVideo request for the activity's current videoId and hands the response to
 * a VideoPlayerCallback.
 */
package app.ui.listener;

import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;

public final class LoadVideoRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    public LoadVideoRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // enqueue returns at once, and Retrofit delivers the result to the callback later.
        app.util.AppUtils.getApiService().viewVideo("YBljpsqd71Xrf2nTuDwzWZr+XyR/0DMy/usOvy9Camw=", activity.videoId)
                .enqueue(new VideoPlayerCallback(activity));
    }
}
