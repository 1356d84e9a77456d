package app.ui.callback;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.network.ApiResult;

/**
 * Turns each ApiResult into the category screen state. Code 0 with status 1 fills the list. Any
 * other outcome toasts if categories are already shown, and otherwise shows the
 * something-went-wrong view.
 */
public final class CategoryStateObserver implements Observer {
    public final CategoryListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ApiResult result = (ApiResult) value;
        CategoryListFragment cat = fragment;
        short state = result.code;
        // Hidden first so it goes away on every outcome, success or failure.
        cat.binding.progressBar.setVisibility(View.GONE);
        if (state == 0) {
            if (result.response.getStatus() == 1) {
                cat.viewModel.categoriesData.setValue(result.response.getData().getCategoryList());
                // Appends rather than replaces, so categories grows with each successful response.
                cat.categories.addAll(result.response.getData().getCategoryList());
                // notify the adapter that its data changed
                cat.adapter.notifyDataSetChanged();
                cat.binding.emptyView.root.setVisibility(View.GONE);
                cat.binding.noInternet.root.setVisibility(View.GONE);
                cat.binding.somethingWentWrong.root.setVisibility(View.GONE);
                cat.binding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            // A status other than 1 keeps the shown list and only toasts the server message.
            if (cat.categories.size() != 0) {
                Toast.makeText(cat.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        } else if (state == 1) {
            if (cat.categories.size() != 0) {
                Toast.makeText(cat.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            // Only codes other than 0 and 1 carry an error to print.
            result.error.printStackTrace();
            if (cat.categories.size() != 0) {
                Toast.makeText(cat.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Reached only when nothing is displayed yet, so the error view takes over the screen.
        cat.binding.recyclerView.setVisibility(View.GONE);
        cat.binding.emptyView.root.setVisibility(View.GONE);
        cat.binding.noInternet.root.setVisibility(View.GONE);
        cat.binding.somethingWentWrong.root.setVisibility(View.VISIBLE);
    }

    public CategoryStateObserver(CategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
