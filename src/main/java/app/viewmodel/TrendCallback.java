/*
 * Handles the reply to a trending-video page request, posting to viewModel.trendResult. It codes
 * the result 0 for a body, 1 for a parsed error body and 2 for a Throwable, and tags every result
 * with the query that was sent.
 */
package app.viewmodel;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ApiResult;
import app.network.ResponseCallback;

import ixlaro.videostatus.fullscreen.model.MainResponse;

public class TrendCallback extends ResponseCallback<MainResponse> {
    public final VideoViewModel viewModel;
    /** The search text the page is asked with; each result carries it. */
    public final String query;

    public TrendCallback(VideoViewModel viewModel, String query) {
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public void onError(Call<MainResponse> call, Throwable error) {
        final ApiResult result = new ApiResult();
        result.code = 2;
        result.error = error;
        // The query is the value captured at request time by TrendLoader, not the view model's
        // current keyword.
        result.query = query;
        viewModel.trendResult.postValue(result);
    }

    @Override
    public void onBadResponse(Response<MainResponse> response) {
        MainResponse mainResponse;
        try {
            // If parsing fails, for example because the error body is not valid MainResponse JSON,
            // a MainResponse with a generic message is substituted. Observers therefore always
            // receive a non-null response for code 1.
            mainResponse = new Gson().fromJson(response.errorBody().string(), MainResponse.class);
        } catch (Exception e) {
            mainResponse = new MainResponse();
            mainResponse.setMessage("Something went wrong");
            e.printStackTrace();
        }
        final ApiResult result = new ApiResult();
        result.code = 1;
        result.response = mainResponse;
        result.query = query;
        viewModel.trendResult.postValue(result);
    }

    @Override
    public void onSuccess(Response<MainResponse> response) {
        final ApiResult result = new ApiResult();
        result.code = 0;
        result.response = response.body();
        result.query = query;
        // postValue lets this run off the main thread. LiveData delivers on the main thread.
        viewModel.trendResult.postValue(result);
    }
}
