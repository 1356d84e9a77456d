/*
 * Shows a paged, searchable video list, keeping loaded items and paging state in an
 * activity-scoped VideoViewModel. Loads run on a background executor through CategoryVideoLoader,
 * and results come back through the videosResult live data to a VideoListObserver. Scrolling near
 * the end raises viewModel.page and loads again, while the search box resets the page and list
 * before reloading. State views for no network, errors and empty results are toggled here around
 * the recycler.
 */
package app.ui.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.databinding.AbstractRecyclerBinding;
import app.ui.ads.EndlessScrollListener;
import app.ui.adapter.VideoAdapter;
import app.viewmodel.CategoryVideoLoader;
import app.viewmodel.VideoViewModel;

import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.model.VideoItem;

/**
 * Pages through videos for the category id from the arguments, narrowed by the search text held in
 * viewModel.categoryKeyword.
 */
public class VideoListFragment extends Fragment implements View.OnClickListener {
    public VideoViewModel viewModel;
    public VideoAdapter adapter;
    public Context context;
    public AbstractRecyclerBinding binding;
    /**
     * Backs the adapter; it is filled from viewModel.videosData when the view is created and
     * cleared on every search reset.
     */
    public ArrayList<VideoItem> videos;
    /**
     * Created on the main thread in onCreateView, so runnables posted to it run there.
     */
    public Handler handler;
    // Restarts the list from the first page with the current search text
    public Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            // Paging flags are reset before anything is cleared, and both the view model's copy
            // and the adapter's list are emptied so the next load starts from page zero.
            viewModel.hasMorePages = true;
            viewModel.page = 0;
            viewModel.videosData.setValue(new ArrayList<>());
            videos.clear();
            adapter.notifyDataSetChanged();
            loadVideos();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
        context = getActivity();
        videos = new ArrayList<>();
        // The view model is scoped to the activity, so a list already loaded can be reused in onViewCreated
        // instead of fetched again.
        viewModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        Bundle bundle = getArguments();
        // Without a category_id key the id becomes 0; with no arguments at all, whatever id the
        // shared view model already held is kept.
        if (bundle != null)
            viewModel.categoryId = bundle.getLong("category_id", 0L);
        handler = new Handler();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing the last result keeps a later view's observer, which live data feeds the
        // current value on subscribe, from handling a stale result again.
        viewModel.videosResult.setValue(null);
        super.onDestroyView();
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
            public void onLoadMore(int current_page, int totalItemsCount) {
                if (viewModel.hasMorePages) {
                    viewModel.page++;
                    loadVideos();
                }
            }
        });
        binding.noInternetLayout.refreshButton.setOnClickListener(this);
        binding.somethingWentWrongLayout.retryButton.setOnClickListener(this);
        viewModel.videosResult.observe(getViewLifecycleOwner(), new VideoListObserver(this));
        ArrayList<VideoItem> videoList = viewModel.videosData.getValue();
        // A list kept in the view model is shown directly and no request is made; only an empty or
        // absent list triggers a load.
        if (videoList != null && videoList.size() != 0) {
            binding.emptyViewLayout.root.setVisibility(View.GONE);
            binding.noInternetLayout.root.setVisibility(View.GONE);
            binding.somethingWentWrongLayout.root.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            videos.addAll(videoList);
            adapter.notifyDataSetChanged();
        } else loadVideos();
    }

    public final void loadVideos() {
        // With a connection, the progress bar shows while a new single-thread executor runs the
        // loader with the shared view model. Offline, an empty list swaps to the no-internet
        // layout, while a list already showing stays and a toast reports the lost connection.
        if (app.util.AppUtils.isNetworkAvailable(context)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new CategoryVideoLoader(viewModel));
            // Shut down once its one task is done, so the thread does not linger.
            executor.shutdown();
        } else if (videos.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.somethingWentWrongLayout.root.setVisibility(View.GONE);
            binding.emptyViewLayout.root.setVisibility(View.GONE);
            binding.noInternetLayout.root.setVisibility(View.VISIBLE);
        } else
            Toast.makeText(context, R.string.string_no_internet_connection_desc, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enables onCreateOptionsMenu so the search box is added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search_view).getActionView();
        searchView.setQueryHint("Video name");
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // A keyword kept from before is restored and the box expanded, without submitting it.
        if (!TextUtils.isEmpty(viewModel.categoryKeyword)) {
            searchView.setIconified(false);
            searchView.setQuery(viewModel.categoryKeyword, false);
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                viewModel.categoryKeyword = s.trim();
                // Each change cancels any pending reload: an empty query reloads at once, anything
                // else waits one second, so typing three letters quickly causes one reload a
                // second after the last.
                handler.removeCallbacks(loadRunnable);
                if (TextUtils.isEmpty(viewModel.categoryKeyword))
                    handler.post(loadRunnable);
                else
                    handler.postDelayed(loadRunnable, 1000);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView itself; loads come only
                // from text changes.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons hide every state view and the list before loading again.
        if (id == R.id.no_internet_refresh_button || id == R.id.something_went_wrong_retry_button) {
            binding.emptyViewLayout.root.setVisibility(View.GONE);
            binding.noInternetLayout.root.setVisibility(View.GONE);
            binding.somethingWentWrongLayout.root.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            loadVideos();
        }
    }
}
