/*
 * Holds the shared LiveData and paging state for categories, category videos, trending videos and
 * downloaded files. Loaders read its plain fields when they run, and callbacks post results into
 * its LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.network.ApiResult;
import ixlaro.videostatus.fullscreen.model.CategoryItem;
import ixlaro.videostatus.fullscreen.model.VideoItem;

public class VideoViewModel extends ViewModel {
    public MutableLiveData<ArrayList<CategoryItem>> categoriesData = new MutableLiveData<>();
    public MutableLiveData<ApiResult> categoriesResult = new MutableLiveData<>();

    public MutableLiveData<ArrayList<VideoItem>> videosData = new MutableLiveData<>();
    public MutableLiveData<ApiResult> videosResult = new MutableLiveData<>();
    /**
     * CategoryVideoLoader reads categoryKeyword and TrendLoader reads keyword, each when it runs.
     */
    public String categoryKeyword, keyword;
    /**
     * Page number sent by CategoryVideoLoader, which reads it at run time, so it must be set
     * before the loader runs.
     */
    public int page = 0;
    public boolean hasMorePages = true;
    /**
     * Category id sent with each category video request.
     */
    public long categoryId = 0;

    public MutableLiveData<ArrayList<VideoItem>> trendData = new MutableLiveData<>();
    public MutableLiveData<ApiResult> trendResult = new MutableLiveData<>();
    /**
     * Page number sent by TrendLoader, independent of page.
     */
    public int trendPage = 0;
    public boolean hasMoreTrend = true;

    public MutableLiveData<ArrayList<String>> downloadedUris = new MutableLiveData<>();
}
