/*
 * Holds the video and category lists that Gson fills from a JSON object's "video" and "category"
 * keys; the setters and getters pass the same list references through, and a list stays null when
 * its key is absent.
 */
package ixlaro.videostatus.fullscreen.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {

    @SerializedName("video")
    private ArrayList<VideoItem> videoList;

    @SerializedName("category")
    private ArrayList<CategoryItem> categoryList;

    public ArrayList<CategoryItem> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<CategoryItem> categoryList) {
        this.categoryList = categoryList;
    }

    public ArrayList<VideoItem> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<VideoItem> videoList) {
        this.videoList = videoList;
    }
}
