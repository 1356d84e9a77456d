/*
 * Gson fills each field from the snake_case key named on it, and the class has getters only, so an
 * instance is read as it was parsed. A missing key leaves id 0 and the strings null; ImagesTest
 * builds one from just thumb_url and view_count.
 */
package ixlaro.videostatus.fullscreen.model;

import com.google.gson.annotations.SerializedName;

/**
 * One video. The thumb and video urls are file names, appended to the fixed media URLs; the view
 * count is a string of digits.
 */
public class VideoItem {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("view_count")
    private String viewCount;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewCount() {
        return viewCount;
    }
}
