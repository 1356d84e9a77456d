package ixlaro.videostatus.fullscreen.model;

import h.c.c.z.b;

/**
 * One video. The thumb and video urls are file names, appended to the fixed media URLs; the view
 * count is a string of digits.
 */
public class VideoItem {

    @b("id")
    private long id;

    @b("title")
    private String title;

    @b("category_name")
    private String categoryName;

    @b("thumb_url")
    private String thumbUrl;

    @b("video_url")
    private String videoUrl;

    @b("view_count")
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
