/*
 * Receives each ApiResult posted to categoriesResult and updates CategoryListFragment from it. A
 * code of 0 with response status 1 caches the categories in the view model, appends them to the
 * fragment's list and shows the list. Every other outcome shows a toast when categories are
 * already listed, and otherwise falls through to the error view at the end.
 */
package app.ui.callback;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.network.ApiResult;

public final class CategoryStateObserver implements Observer {
    public final CategoryListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ApiResult result = (ApiResult) value;
        short state = result.code;
        // Hidden for every result, before the outcome is examined.
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (state == 0) {
            if (result.response.getStatus() == 1) {
                // Cached in the view model so a recreated view fills itself without a new request.
                fragment.viewModel.categoriesData.setValue(result.response.getData().getCategoryList());
                fragment.categories.addAll(result.response.getData().getCategoryList());
                // notify the adapter that its data changed
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.emptyView.root.setVisibility(View.GONE);
                fragment.binding.noInternet.root.setVisibility(View.GONE);
                fragment.binding.somethingWentWrong.root.setVisibility(View.GONE);
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            if (fragment.categories.size() != 0) {
                Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        } else if (state == 1) {
            if (fragment.categories.size() != 0) {
                Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            result.error.printStackTrace();
            if (fragment.categories.size() != 0) {
                Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Reached by each unsuccessful result while the list is empty; the recycler is hidden so
        // the error view stands alone.
        fragment.binding.recyclerView.setVisibility(View.GONE);
        fragment.binding.emptyView.root.setVisibility(View.GONE);
        fragment.binding.noInternet.root.setVisibility(View.GONE);
        fragment.binding.somethingWentWrong.root.setVisibility(View.VISIBLE);
    }

    public CategoryStateObserver(CategoryListFragment fragment) {
        this.fragment = fragment;
    }
}
