/*
 * Applies each trending result to TrendFragment when its query matches the current keyword. With
 * code 0 and response status 1, the page is appended to both the view model's trendData and the
 * fragment's videos, and hasMoreTrend records whether the page had any items; an empty first page
 * shows the empty view. Code 0 with any other status, code 1 and every other code show a toast
 * when videos are already listed, and the error view when the list is empty.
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

public final class TrendVideoObserver implements Observer {
    public final TrendFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ApiResult result = (ApiResult) value;
        // A null result is skipped entirely, leaving the progress bar untouched, and so is one
        // asked with a keyword that has changed since: the reload for the new keyword follows.
        if (result != null && TextUtils.equals(result.query, fragment.viewModel.keyword)) {
            int state = result.code;
            fragment.binding.progressBar.setVisibility(View.GONE);

            if (state == 0) {
                if (result.response.getStatus() == 1) {
                    ArrayList<VideoItem> videoItems = result.response.getData().getVideoList();
                    ArrayList<VideoItem> existingItems = fragment.viewModel.trendData.getValue();
                    // A page with 0 items ends paging: e.g. page 3 returning nothing sets
                    // hasMoreTrend false, so onLoadMore stops asking.
                    fragment.viewModel.hasMoreTrend = videoItems.size() > 0;
                    // A missing or empty cache means this is the first page, as after
                    // reloadRunnable reset it.
                    if (existingItems == null || existingItems.size() == 0) {
                        if (videoItems.size() != 0) {
                            if (existingItems == null) {
                                // From here the cached value is the page's own list object, and
                                // later pages are appended into it.
                                fragment.viewModel.trendData.setValue(videoItems);
                            } else {
                                existingItems.addAll(videoItems);
                                fragment.viewModel.trendData.setValue(existingItems);
                            }
                            fragment.videos.addAll(videoItems);
                            fragment.adapter.notifyDataSetChanged();
                            fragment.binding.emptyView.root.setVisibility(View.GONE);
                            fragment.binding.noInternet.root.setVisibility(View.GONE);
                            fragment.binding.somethingWentWrong.root.setVisibility(View.GONE);
                            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            fragment.binding.recyclerView.setVisibility(View.GONE);
                            fragment.binding.emptyView.root.setVisibility(View.VISIBLE);
                            fragment.binding.noInternet.root.setVisibility(View.GONE);
                            fragment.binding.somethingWentWrong.root.setVisibility(View.GONE);
                        }
                    } else {
                        // Later pages are appended; setting the same list instance again still
                        // notifies trendData's observers.
                        existingItems.addAll(videoItems);
                        fragment.viewModel.trendData.setValue(existingItems);
                        fragment.videos.addAll(videoItems);
                        fragment.adapter.notifyDataSetChanged();
                        fragment.binding.emptyView.root.setVisibility(View.GONE);
                        fragment.binding.noInternet.root.setVisibility(View.GONE);
                        fragment.binding.somethingWentWrong.root.setVisibility(View.GONE);
                        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A response with another status leaves loaded videos on screen and only
                    // reports its message.
                    if (fragment.videos.size() != 0) {
                        Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.somethingWentWrong.root.setVisibility(View.VISIBLE);
                        fragment.binding.noInternet.root.setVisibility(View.GONE);
                        fragment.binding.emptyView.root.setVisibility(View.GONE);
                    }
                }
            } else if (state == 1) {
                if (fragment.videos.size() != 0) {
                    Toast.makeText(fragment.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.somethingWentWrong.root.setVisibility(View.VISIBLE);
                    fragment.binding.noInternet.root.setVisibility(View.GONE);
                    fragment.binding.emptyView.root.setVisibility(View.GONE);
                }
            } else {
                // Other codes carry an error, which is printed first; the toast uses a fixed
                // string rather than a response message.
                result.error.printStackTrace();
                if (fragment.videos.size() != 0) {
                    Toast.makeText(fragment.context, R.string.string_something_went_wrong, Toast.LENGTH_LONG).show();
                } else {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                    fragment.binding.noInternet.root.setVisibility(View.GONE);
                    fragment.binding.emptyView.root.setVisibility(View.GONE);
                    fragment.binding.somethingWentWrong.root.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public TrendVideoObserver(TrendFragment fragment) {
        this.fragment = fragment;
    }
}
