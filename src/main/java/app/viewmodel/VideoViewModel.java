package app.viewmodel;

import g.o.o_2;
import g.o.u;

import java.util.ArrayList;

import app.network.ApiResult;
import ixlaro.videostatus.fullscreen.model.CategoryItem;
import ixlaro.videostatus.fullscreen.model.VideoItem;

/**
 * Holds the state the loaders read when they run, plus the holders their callbacks post into.
 */
public class VideoViewModel extends u {
    public o_2<ArrayList<CategoryItem>> categoriesData = new o_2<>();
    public o_2<ApiResult> categoriesResult = new o_2<>();

    public o_2<ArrayList<VideoItem>> videosData = new o_2<>();
    public o_2<ApiResult> videosResult = new o_2<>();
    public String categoryId, keyword;
    /**
     * Category paging and trend paging are counted separately; both start at 0.
     */
    public int page = 0;
    public boolean hasMorePages = true;
    public long timestamp = 0;

    public o_2<ArrayList<VideoItem>> trendData = new o_2<>();
    public o_2<ApiResult> trendResult = new o_2<>();
    public int trendPage = 0;
    public boolean hasMoreTrend = true;

    public o_2<ArrayList<String>> downloadedUris = new o_2<>();
}
