// Stand-in for Glide's GlideBuilder: what the app module sets before the loader is made.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.RequestOptions;

public class GlideBuilder {
    /** Memory cache of decoded bitmaps. */
    LruResourceCache memoryCache;
    /** Disk cache of fetched bytes. */
    InternalCacheDiskCacheFactory diskCacheFactory;
    /** Log level (android.util.Log's): loads are logged at DEBUG, failures at WARN, when at or above it. */
    int logLevel = android.util.Log.INFO;
    /** Default request options. */
    RequestOptions defaultRequestOptions;

    /**
     * Nothing fills in an unset cache, so load fails without one here, unlike Glide, which makes
     * default memory and disk caches when none is set.
     */
    public GlideBuilder setMemoryCache(LruResourceCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public GlideBuilder setDiskCache(InternalCacheDiskCacheFactory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    public GlideBuilder setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public GlideBuilder setDefaultRequestOptions(RequestOptions requestOptions) {
        defaultRequestOptions = requestOptions;
        return this;
    }
}
