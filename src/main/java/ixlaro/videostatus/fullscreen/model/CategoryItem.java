package ixlaro.videostatus.fullscreen.model;

import h.c.c.z.b;

/**
 * One category: its id (sent back as category_id) and its name.
 */
public class CategoryItem {

    @b("id")
    private long id;

    @b("name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
