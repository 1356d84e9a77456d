/*
 * Applies each video result to VideoListFragment when its query matches viewModel.categoryKeyword,
 * in the same way TrendVideoObserver serves the trending list. Code 0 with response status 1
 * appends the page to videosData and to the fragment's videos, and hasMorePages records whether
 * the page had items. An empty first page shows the empty view. Failures show a toast when videos
 * are already listed and the error view when the list is empty.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.network.ApiResult;
import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.model.VideoItem;

public final class VideoListObserver implements Observer {
    public final VideoListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ApiResult result = (ApiResult) value;
        // A null result is skipped entirely, leaving the progress bar untouched, and so is one
        // asked with a search text that has changed since: the reload for the new text follows.
        if (result != null && TextUtils.equals(result.query, fragment.viewModel.categoryKeyword)) {
            int state = result.code;
            // Hidden for every accepted result before its outcome is examined; skipped results
            // leave it as it is.
            fragment.binding.progressBar.setVisibility(View.GONE);
            switch (state) {
                case 0:
                    if (result.response.getStatus() == 1) {
                        ArrayList<VideoItem> theLatest = result.response.getData().getVideoList();
                        ArrayList<VideoItem> exist = fragment.viewModel.videosData.getValue();
                        // A page of 0 items turns paging off: e.g. if page 2 comes back empty,
                        // hasMorePages becomes false.
                        fragment.viewModel.hasMorePages = theLatest.size() > 0;
                        // A missing or empty cache means this page is the first one shown.
                        if (exist == null || exist.size() == 0) {
                            if (theLatest.size() != 0) {
                                if (exist == null) {
                                    // The page's own list becomes the cached value, and later
                                    // pages are appended into it.
                                    fragment.viewModel.videosData.setValue(theLatest);
                                } else {
                                    exist.addAll(theLatest);
                                    fragment.viewModel.videosData.setValue(exist);
                                }
                                fragment.videos.addAll(theLatest);
                                fragment.adapter.notifyDataSetChanged();
                                fragment.binding.emptyViewLayout.root.setVisibility(View.GONE);
                                fragment.binding.noInternetLayout.root.setVisibility(View.GONE);
                                fragment.binding.somethingWentWrongLayout.root.setVisibility(View.GONE);
                                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                // A first page with no items, e.g. a search text that matches
                                // nothing, shows the empty view.
                                fragment.binding.recyclerView.setVisibility(View.GONE);
                                fragment.binding.emptyViewLayout.root.setVisibility(View.VISIBLE);
                                fragment.binding.noInternetLayout.root.setVisibility(View.GONE);
                                fragment.binding.somethingWentWrongLayout.root.setVisibility(View.GONE);
                            }
                        } else {
                            // Later pages extend the cache; setting the same instance still
                            // notifies videosData's observers.
                            exist.addAll(theLatest);
                            fragment.viewModel.videosData.setValue(exist);
                            fragment.videos.addAll(theLatest);
                            fragment.adapter.notifyDataSetChanged();
                            fragment.binding.emptyViewLayout.root.setVisibility(View.GONE);
                            fragment.binding.noInternetLayout.root.setVisibility(View.GONE);
                            fragment.binding.somethingWentWrongLayout.root.setVisibility(View.GONE);
                            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A response with a status other than 1 keeps loaded videos visible and
                        // only shows its message.
                        if (fragment.videos.size() != 0) {
                            Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            fragment.binding.recyclerView.setVisibility(View.GONE);
                            fragment.binding.somethingWentWrongLayout.root.setVisibility(View.VISIBLE);
                            fragment.binding.noInternetLayout.root.setVisibility(View.GONE);
                            fragment.binding.emptyViewLayout.root.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    // Code 1 is handled like a failed status: a toast over an existing list, the
                    // error view over an empty one.
                    if (fragment.videos.size() != 0) {
                        Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.somethingWentWrongLayout.root.setVisibility(View.VISIBLE);
                        fragment.binding.noInternetLayout.root.setVisibility(View.GONE);
                        fragment.binding.emptyViewLayout.root.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Any other code carries an error, printed before the view is updated; its
                    // toast uses a fixed string instead of a response message.
                    result.error.printStackTrace();
                    if (fragment.videos.size() != 0) {
                        Toast.makeText(fragment.context, R.string.string_something_went_wrong, Toast.LENGTH_LONG).show();
                    } else {
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.noInternetLayout.root.setVisibility(View.GONE);
                        fragment.binding.emptyViewLayout.root.setVisibility(View.GONE);
                        fragment.binding.somethingWentWrongLayout.root.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    public VideoListObserver(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
