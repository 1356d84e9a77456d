/*
 * Lists downloaded videos in a two-column grid once read access to external storage is held,
 * requesting it under code 101 when missing. VideoUriLoader runs on a background thread and
 * publishes paths to viewModel.downloadedUris, which DownloadListObserver copies into videoPaths
 * and turns into the grid or the empty view. Selection changes reported through the Marker
 * callback open a contextual action mode at the first selected item and close it when none remain.
 * Its delete item opens a dialog whose confirm handler, DeleteConfirmListener, deletes the files
 * and calls loadVideos again.
 */
package app.ui.callback;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.databinding.DownloadListBaseBinding;
import app.ui.ads.Marker;
import app.ui.ads.SpacingItemDecoration;
import app.ui.adapter.DownloadedVideoAdapter;
import app.viewmodel.VideoUriLoader;
import app.viewmodel.VideoViewModel;
import ixlaro.videostatus.fullscreen.R;

public class DownloadListFragment extends Fragment implements Marker {
    public DownloadListBaseBinding binding;

    public DownloadedVideoAdapter adapter;

    public Context context;

    /**
     * DownloadListObserver clears and refills this same list, so the adapter built over it in
     * loadVideos keeps a valid reference.
     */
    public ArrayList<String> videoPaths;

    public VideoViewModel viewModel;

    public ContentResolver contentResolver;

    /**
     * Null until the first selection starts an action mode.
     */
    public ActionMode actionMode;

    /**
     * One callback instance serves every action mode this fragment starts.
     */
    public ActionMode.Callback actionModeCallback = new ActionModeCallback();

    /**
     * An inner class, so it reaches the fragment's adapter and actionMode directly;
     * DeleteConfirmListener reaches the fragment through its fragment field.
     */
    final class ActionModeCallback implements ActionMode.Callback {
        // enclosing fragment, used by the delete confirmation
        final DownloadListFragment fragment = DownloadListFragment.this;

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stored here too, so the field holds the mode even before startActionMode returns it.
            actionMode = mode;
            getActivity().getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was left unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Delete");
                builder.setMessage("Are you sure to delete ?");
                // The listener keeps this callback, and through it the fragment, to reach the
                // adapter, the action mode and loadVideos.
                builder.setPositiveButton("Delete", new DeleteConfirmListener(this));
                builder.setNegativeButton("Cancel", null);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The dialog's buttons exist only once it is shown, so recoloring has to follow
                // show().
                Button deleteButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                deleteButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                Button cancelButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                cancelButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
            // Returns true for any item, marking the click as handled.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // However the mode ends, the selection is dropped and the grid redrawn.
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        context = getActivity();
        videoPaths = new ArrayList<>();
        contentResolver = context.getContentResolver();
        viewModel = ViewModelProviders.of(getActivity()).get(VideoViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 101 is the storage permission request
        if (requestCode == 101) {
            // Request 101 asks for READ_EXTERNAL_STORAGE alone, and its current status is checked;
            // the arrays are not read, as an interrupted request delivers them empty.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Loading comes before observing because DownloadListObserver uses the adapter
                // that loadVideos creates.
                loadVideos();
                viewModel.downloadedUris.observe(this, new DownloadListObserver(this));
            } else {
                // After a refusal with no rationale due, nothing on screen changes.
                String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                // ask the fragment host whether a rationale should be shown
                if (shouldShowRequestPermissionRationale(permission)) {
                    // With a rationale due, the list is hidden and the grant button shown;
                    // tapping the permission view asks again.
                    binding.emptyView.root.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lackPermission.grantButton.setVisibility(View.VISIBLE);
                    binding.lackPermission.rootLayout.setOnClickListener(new StoragePermissionClickListener(this));
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Same order as after a grant: loadVideos creates the adapter before the observer can
        // deliver paths to it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
            viewModel.downloadedUris.observe(this, new DownloadListObserver(this));
        } else {
            // With a rationale due, no request is made here; the user starts it by tapping the
            // permission view.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // When a rationale is due, nothing is requested until the user taps the
                // permission view.
                binding.lackPermission.grantButton.setVisibility(View.VISIBLE);
                binding.lackPermission.rootLayout.setOnClickListener(new StoragePermissionRetryListener(this));
            } else {
                // Otherwise the system prompt opens at once, and its answer reaches
                // onRequestPermissionsResult under code 101.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            }
        }
    }

    /**
     * Builds a fresh adapter over videoPaths on every call, which also drops any selection the
     * previous adapter held, then starts VideoUriLoader on a background thread; the progress bar
     * stays visible until DownloadListObserver hides it.
     */
    public final void loadVideos() {
        binding.recyclerView.setHasFixedSize(true);
        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // One spacing decoration serves every reload.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen._2sdp));
        adapter = new DownloadedVideoAdapter(context, videoPaths, this);
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.root.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new VideoUriLoader(viewModel, contentResolver));
        // Shut down once its one task is done, so the thread does not linger.
        executor.shutdown();
    }

    @Override
    public void onSelectionChanged(Object item, boolean selected) {
        // With selected true, a count of 1 starts the action mode and a larger count only retitles
        // it, e.g. 3 gives "3 Selected"; with selected false, a count of 0 clears the selection
        // and closes the mode.
        int selectionCount = adapter.selectedPaths.size();
        if (selected) {
            if (selectionCount == 1) {
                actionMode = getActivity().startActionMode(actionModeCallback);
            }
        } else {
            if (selectionCount == 0) {
                adapter.clearSelection();
                adapter.notifyDataSetChanged();
                actionMode.finish();
            }
        }
        actionMode.setTitle(selectionCount + " Selected");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment take part in the activity's options menu.
        setHasOptionsMenu(true);
    }
}
