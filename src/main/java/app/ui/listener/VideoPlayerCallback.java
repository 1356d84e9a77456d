/*
 * Receives a MainResponse call result through ResponseCallback's success, error and bad-response
 * hooks; each hook here is empty, so the result is dropped.
 */
package app.ui.listener;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ResponseCallback;

import ixlaro.videostatus.fullscreen.activity.VideoPlayerActivity;
import ixlaro.videostatus.fullscreen.model.MainResponse;

public class VideoPlayerCallback extends ResponseCallback<MainResponse> {

    /**
     * The activity argument is not stored.
     */
    public VideoPlayerCallback(VideoPlayerActivity activity) {}

    @Override
    public void onSuccess(Response<MainResponse> response) {}

    @Override
    public void onError(Call<MainResponse> call, Throwable t) {}

    @Override
    public void onBadResponse(Response<MainResponse> response) {}
}
