/*
 * Sets up Glide for the app: applyOptions fixes debug logging, the cache sizes and the default
 * request options, and registerComponents sends URL image loads through OkHttp with 20-second
 * timeouts. Glide calls both when it initialises.
 */
package ixlaro.videostatus.fullscreen.utils;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ixlaro.videostatus.fullscreen.R;

public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    /**
     * Returning false makes Glide skip looking for modules declared in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Log level 3 (Log.DEBUG)
        builder.setLogLevel(Log.DEBUG);

        // Size shared by both caches set below: 20 MB
        long diskCacheSizeBytes = 1024 * 1024 * 20;

        // The memory cache reuses the disk value, so up to 20,971,520 bytes (1024 × 1024 × 20) of
        // images stay in memory before the least recently used are evicted.
        builder.setMemoryCache(new LruResourceCache(diskCacheSizeBytes));

        // The disk cache lives in the app's internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));

        // Default request options: placeholder and error drawable, ARGB_8888 decoding
        RequestOptions requestOptions = new RequestOptions()
                .optionalFitCenter()
                .placeholder(R.drawable.shape_placeholder)
                .error(R.drawable.shape_placeholder)
                .format(DecodeFormat.PREFER_ARGB_8888);

        // Every request starts from these options and can override any of them.
        builder.setDefaultRequestOptions(requestOptions);

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Load URLs through an HTTP client with 20 second timeouts
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.connectTimeout(20, TimeUnit.SECONDS);
        // Replacing the default GlideUrl-to-InputStream loader sends network fetches through the
        // client built above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
