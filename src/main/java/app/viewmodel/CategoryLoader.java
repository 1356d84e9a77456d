/*
 * Runnable that sends the category-list request and hands its reply to a CategoryCallback bound to
 * the same view model.
 */
package app.viewmodel;

public final class CategoryLoader implements Runnable {
    public final VideoViewModel viewModel;

    public CategoryLoader(VideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        app.util.AppUtils.getApiService().listCategories("YBljpsqd71Xrf2nTuDwzWZr+XyR/0DMy/usOvy9Camw=").enqueue(new CategoryCallback(viewModel));
    }
}
