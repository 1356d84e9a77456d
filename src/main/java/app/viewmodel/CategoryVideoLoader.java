package app.viewmodel;

/**
 * Reads categoryId, categoryKeyword and page when run, not when constructed; the outcome reaches
 * videosResult through CategoryVideoCallback.
 */
public final class CategoryVideoLoader implements Runnable {
    public final VideoViewModel viewModel;

    public CategoryVideoLoader(VideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        String query = viewModel.categoryKeyword;
        app.util.AppUtils.getApiService().listVideosByCategory("YBljpsqd71Xrf2nTuDwzWZr+XyR/0DMy/usOvy9Camw=", viewModel.categoryId,
                query, viewModel.page).enqueue(new CategoryVideoCallback(viewModel, query));
    }
}
