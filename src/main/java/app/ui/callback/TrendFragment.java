/*
 * Shows a paged, searchable list of trending videos. Pages are fetched on background threads by
 * TrendLoader, which is given the activity-scoped VideoViewModel, where this fragment keeps the
 * page number, the has-more flag and the search keyword. TrendLoader's results arrive on
 * trendResult, and TrendVideoObserver appends each accepted page to trendData and to the
 * fragment's videos list. When EndlessScrollListener calls onLoadMore, trendPage advances and
 * another page loads. Typing in the search view resets paging and reloads through reloadRunnable,
 * debounced on a main-thread Handler.
 */
package app.ui.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.RecyclerStatesBinding;
import app.ui.ads.EndlessScrollListener;
import app.ui.adapter.VideoAdapter;
import app.viewmodel.TrendLoader;
import app.viewmodel.VideoViewModel;
import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.model.VideoItem;

public class TrendFragment extends Fragment implements View.OnClickListener {
    public RecyclerStatesBinding binding;

    public VideoAdapter adapter;

    public Context context;

    public ArrayList<VideoItem> videos;

    /**
     * Starts the listing over: page 0, more pages allowed, and an empty list both cached and on
     * screen, so the next result lands as a first page. It sets LiveData with setValue and touches
     * the adapter, so it must run on the main thread, which the handler provides.
     */
    public Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.hasMoreTrend = true;
            viewModel.trendPage = 0;
            // An empty list rather than null, so TrendVideoObserver treats the next page as the
            // first one and can show the empty view when a search matches nothing.
            viewModel.trendData.setValue(new ArrayList<>());
            videos.clear();
            adapter.notifyDataSetChanged();
            loadVideos();
        }
    };

    public Handler handler;

    public VideoViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trend, container, false);
        context = getActivity();
        videos = new ArrayList<>();
        viewModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        // Created on the main thread in onCreateView, so runnables posted to it run there.
        handler = new Handler();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData hands its current value to each new observer; clearing it stops a recreated
        // view from replaying an old result, since TrendVideoObserver skips null.
        viewModel.trendResult.setValue(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.recyclerView.setClipToPadding(false);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new VideoAdapter(context, videos);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // After an empty page hasMoreTrend is false, so scrolling requests nothing more
                // until reloadRunnable sets it true again.
                if (viewModel.hasMoreTrend) {
                    viewModel.trendPage++;
                    loadVideos();
                }
            }
        });
        binding.noInternet.refreshButton.setOnClickListener(this);
        binding.somethingWentWrong.retryButton.setOnClickListener(this);
        // Registered before the cache check so the result of the loadVideos call below is caught.
        viewModel.trendResult.observe(getViewLifecycleOwner(), new TrendVideoObserver(this));
        ArrayList<VideoItem> videoList = viewModel.trendData.getValue();
        // A cached list is shown directly without a request; only an empty or missing cache
        // triggers a load.
        if (videoList == null || videoList.size() == 0) {
            loadVideos();
        } else {
            binding.emptyView.root.setVisibility(View.GONE);
            binding.noInternet.root.setVisibility(View.GONE);
            binding.somethingWentWrong.root.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            videos.addAll(videoList);
            // notify the adapter that its data changed
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same offline handling as the category list: the no-internet view only when nothing is
     * listed, a toast when videos are already shown.
     */
    public final void loadVideos() {
        // network availability check
        if (app.util.AppUtils.isNetworkAvailable(context)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new TrendLoader(viewModel));
            // Shut down once its one task is done, so the thread does not linger.
            executor.shutdown();
        } else {
            if (videos.size() == 0) {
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search_view);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint("Video name");
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Restores a keyword kept in the view model, e.g. when the menu is rebuilt, by expanding
        // the search view and setting its text without submitting.
        if (!TextUtils.isEmpty(viewModel.keyword)) {
            searchView.setIconified(false);
            searchView.setQuery(viewModel.keyword, false);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Trimmed, so " cat " and "cat" are the same search and a query of only spaces
                // counts as empty.
                viewModel.keyword = query.trim();
                // debounce the reload while typing
                handler.removeCallbacks(reloadRunnable);
                // Clearing the text reloads at once; otherwise the reload waits 1000 ms, and since
                // each keystroke first cancels the pending reload, quick typing of "cats" leads to
                // one reload after the last key.
                if (TextUtils.isEmpty(viewModel.keyword)) {
                    handler.post(reloadRunnable);
                } else {
                    handler.postDelayed(reloadRunnable, 1000);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false leaves submit to the search view's default handling; typing
                // already started the search.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both buttons hide every state view and reload, leaving the progress bar or, offline, the
        // no-internet view.
        if (v.getId() == R.id.no_internet_refresh_button || v.getId() == R.id.something_went_wrong_retry_button) {
            binding.emptyView.root.setVisibility(View.GONE);
            binding.noInternet.root.setVisibility(View.GONE);
            binding.somethingWentWrong.root.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            loadVideos();
        }
    }
}
