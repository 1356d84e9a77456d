// Stand-in for Glide's GlideUrl: the model of an image fetched by URL.
package com.bumptech.glide.load.model;

public class GlideUrl {
    /**
     * Only the URL here; Glide's GlideUrl can also carry headers.
     */
    private final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
