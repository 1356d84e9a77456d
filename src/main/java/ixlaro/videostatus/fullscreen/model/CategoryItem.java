/*
 * Gson fills the id and name from the JSON keys of the same names; there are no setters, and a
 * missing key leaves 0 or null.
 */
package ixlaro.videostatus.fullscreen.model;

import com.google.gson.annotations.SerializedName;

/**
 * One category: its id (sent back as category_id) and its name.
 */
public class CategoryItem {

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
