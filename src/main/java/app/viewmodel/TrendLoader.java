/*
 * Runnable that requests a trending-video page using the view model's keyword and trendPage at the
 * moment it runs.
 */
package app.viewmodel;

public final class TrendLoader implements Runnable {
    public final VideoViewModel viewModel;

    public TrendLoader(VideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // The keyword is read once so that the request and the TrendCallback carry the same
        // string.
        String query = viewModel.keyword;
        app.util.AppUtils.getApiService().listVideos("YBljpsqd71Xrf2nTuDwzWZr+XyR/0DMy/usOvy9Camw=", 1, query, viewModel.trendPage).enqueue(new TrendCallback(viewModel, query));
    }
}
