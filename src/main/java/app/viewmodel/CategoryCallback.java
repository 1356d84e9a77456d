/*
 * Turns the outcome of the category-list request into an ApiResult and posts it to
 * viewModel.categoriesResult. Each of the three outcomes sets its own code: 0 for success, 1 for a
 * response whose error body is parsed, and 2 for a failed call.
 */
package app.viewmodel;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ApiResult;
import app.network.ResponseCallback;

import ixlaro.videostatus.fullscreen.model.MainResponse;

public class CategoryCallback extends ResponseCallback<MainResponse> {
    public final VideoViewModel viewModel;

    public CategoryCallback(VideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Call<MainResponse> call, Throwable error) {
        ApiResult result = new ApiResult();
        // Code 2 carries the Throwable and leaves response unset.
        result.code = 2;
        result.error = error;
        viewModel.categoriesResult.postValue(result);
    }

    @Override
    public void onBadResponse(Response<MainResponse> response) {
        MainResponse mainResponse;
        try {
            // If reading or parsing the error body throws, a MainResponse holding a generic
            // message is posted instead, so observers still get a response.
            mainResponse = new Gson().fromJson(response.errorBody().string(), MainResponse.class);
        } catch (Exception e) {
            mainResponse = new MainResponse();
            mainResponse.setMessage("Something went wrong");
            e.printStackTrace();
        }
        final ApiResult result = new ApiResult();
        result.code = 1;
        result.response = mainResponse;
        viewModel.categoriesResult.postValue(result);
    }

    @Override
    public void onSuccess(Response<MainResponse> response) {
        final ApiResult result = new ApiResult();
        // The body is posted as is, without any check here.
        result.code = 0;
        result.response = response.body();
        viewModel.categoriesResult.postValue(result);
    }
}
