/*
 * Shows a vertical list of categories, taken from the activity-scoped VideoViewModel when it
 * already holds some and otherwise fetched on a background thread by CategoryLoader. Results
 * arrive on viewModel.categoriesResult, and CategoryStateObserver turns each one into list
 * contents plus one visible state among the list, the empty view, the no-internet view and the
 * error view. The fields are public because that observer reads and changes them directly, so
 * onCreateView must set them before any result can arrive. The refresh and retry buttons both lead
 * back into loadCategories.
 */
package app.ui.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.RecyclerWithStatesBinding;
import app.ui.adapter.CategoryAdapter;
import app.viewmodel.CategoryLoader;
import app.viewmodel.VideoViewModel;
import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.model.CategoryItem;

public class CategoryListFragment extends Fragment implements View.OnClickListener {
    public RecyclerWithStatesBinding binding;

    public CategoryAdapter adapter;

    public Context context;

    /**
     * Backing list handed to the adapter; it is filled in place and never replaced, so the adapter
     * keeps seeing the same instance.
     */
    public ArrayList<CategoryItem> categories;

    /**
     * Obtained from the activity rather than the fragment, so cached categories outlive this
     * fragment's view and a return to the screen needs no new request.
     */
    public VideoViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false);
        context = getActivity();
        categories = new ArrayList<>();
        viewModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.recyclerView.setClipToPadding(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CategoryAdapter(context, categories);
        binding.recyclerView.setAdapter(adapter);
        binding.noInternet.refreshButton.setOnClickListener(this);
        binding.somethingWentWrong.retryButton.setOnClickListener(this);
        ArrayList<CategoryItem> categoryList = viewModel.categoriesData.getValue();
        // The observer is registered only when nothing is cached; with a cached list the view is
        // filled directly and no load is started.
        if (categoryList == null || categoryList.size() == 0) {
            // Tied to the view lifecycle, so the observer is dropped when the view is destroyed
            // and a recreated view does not get a second one.
            viewModel.categoriesResult.observe(getViewLifecycleOwner(), new CategoryStateObserver(this));
            loadCategories();
        } else {
            binding.emptyView.root.setVisibility(View.GONE);
            binding.noInternet.root.setVisibility(View.GONE);
            binding.somethingWentWrong.root.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            categories.addAll(categoryList);
            // notify the adapter that its data changed
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a background fetch when the network is up; offline, it shows the full no-internet
     * view only when no categories are listed, and a toast otherwise, so a loaded list stays
     * visible.
     */
    public final void loadCategories() {
        // network availability check
        if (app.util.AppUtils.isNetworkAvailable(context)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // A new single-thread executor for each call; the progress bar stays up until the
            // observer hides it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new CategoryLoader(viewModel));
            // Shut down once its one task is done, so the thread does not linger.
            executor.shutdown();
        } else {
            if (categories.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.somethingWentWrong.root.setVisibility(View.GONE);
                binding.emptyView.root.setVisibility(View.GONE);
                binding.noInternet.root.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(context, R.string.string_no_internet_connection_desc, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every state view is hidden first, so after the reload starts only the progress bar
        // shows, or the no-internet view again when still offline.
        if (v.getId() == R.id.no_internet_refresh_button || v.getId() == R.id.something_went_wrong_retry_button) {
            binding.emptyView.root.setVisibility(View.GONE);
            binding.noInternet.root.setVisibility(View.GONE);
            binding.somethingWentWrong.root.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            loadCategories();
        }
    }
}
