// Stand-in for Glide: one per application, set up through the app's generated module (found by name, as Glide
// finds its own), holding the caches and loaders; decodes on daemon worker threads and sets the result on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class Glide {
    private static final String TAG = "Glide";
    private static Glide glide;

    private final Context context;
    private final Registry registry = new Registry();
    private final LruResourceCache memoryCache;
    private final InternalCacheDiskCacheFactory diskCache;
    private final int logLevel;
    final RequestOptions defaults;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The latest load of each view: the result of an older one is dropped. */
    private final Map<ImageView, Object> targets = new WeakHashMap<>();
    private RequestManager requests;

    private Glide(Context context, GlideBuilder builder) {
        this.context = context;
        memoryCache = builder.memoryCache;
        diskCache = builder.diskCacheFactory;
        logLevel = builder.logLevel;
        defaults = builder.defaultRequestOptions;
    }

    /** The request manager of the context's application; the first call sets everything up. */
    public static synchronized RequestManager with(Context context) {
        Context app = context.getApplicationContext();
        if (glide == null || glide.context != app) {
            AppGlideModule module;
            try {
                module = (AppGlideModule) Class.forName("app.ui.ads.GeneratedAppGlideModule").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing module throws here, unlike Glide, which logs a warning and carries on
                // without one.
                throw new IllegalStateException(e);
            }
            GlideBuilder builder = new GlideBuilder();
            module.applyOptions(app, builder);
            if (glide != null) glide.executor.shutdown();
            glide = new Glide(app, builder);
            module.registerComponents(app, glide, glide.registry);
            // The application's lifecycle and place among request managers: nothing to say about either.
            glide.requests = module.build(glide, null, null, app);
        }
        return glide.requests;
    }

    void load(RequestBuilder<?> request, ImageView view) {
        Map<Object, Object> o = request.options;
        Object token = new Object();
        targets.put(view, token);
        Object model = request.isModelSet ? request.model : null;
        // The key holds only the model and signature, unlike Glide, whose key also covers size,
        // transformation and options, so loads that differ only in those share one entry.
        String key = model + (o.get("signature") != null ? "#" + o.get("signature") : "");
        boolean useMemory = !Boolean.TRUE.equals(o.get("skipMemoryCache"));
        Bitmap cached = useMemory ? memoryCache.get(key) : null;
        if (cached != null) {
            deliver(request, view, token, cached, null, "MEMORY_CACHE");
            return;
        }
        Integer placeholder = (Integer) o.get("placeholder");
        if (placeholder != null) view.setImageResource(placeholder);
        else view.setImageDrawable(null);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // An unmeasured view takes the screen's size here, unlike Glide, which waits for the view
        // to be laid out before loading.
        int[] size = (int[]) o.getOrDefault("size", new int[]{view.getWidth() > 0 ? view.getWidth() : screen.widthPixels,
                view.getHeight() > 0 ? view.getHeight() : screen.heightPixels});
        executor.execute(() -> {
            String[] source = {null};
            try {
                Bitmap bitmap = fetch(request, model, key, size[0] == Target.SIZE_ORIGINAL ? null : size, source);
                if (useMemory) memoryCache.put(key, bitmap);
                main.post(() -> deliver(request, view, token, bitmap, null, source[0]));
            } catch (Exception e) {
                main.post(() -> deliver(request, view, token, null, e, null));
            }
        });
    }

    private Bitmap fetch(RequestBuilder<?> request, Object model, String key, int[] size, String[] source) throws Exception {
        Map<Object, Object> o = request.options;
        Object decode = o.getOrDefault("decode", Bitmap.class);
        if (model == null || decode != Bitmap.class || !request.transcodeClass.isAssignableFrom(BitmapDrawable.class)
                && request.transcodeClass != Bitmap.class) {
            throw new IllegalArgumentException("Cannot load " + model + " as " + request.transcodeClass);
        }
        Bitmap.Config config = ((DecodeFormat) o.getOrDefault("format", DecodeFormat.PREFER_ARGB_8888)).config;
        boolean cacheOnly = Boolean.TRUE.equals(o.get("onlyRetrieveFromCache"));
        String name = model.toString();
        Bitmap bitmap;
        if (name.matches("(?i)https?://.*")) {
            byte[] bytes = diskCache.get(key);
            source[0] = "DATA_DISK_CACHE";
            if (bytes == null) {
                if (cacheOnly) throw new IOException("Not in the caches: " + model);
                try (InputStream in = registry.factoryFor(GlideUrl.class, InputStream.class).fetch(new GlideUrl(name))) {
                    bytes = in.readAllBytes();
                }
                source[0] = "REMOTE";
                diskCache.put(key, bytes);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            DownsampleStrategy downsample = (DownsampleStrategy) o.get("downsample");
            if (downsample != null && size != null) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = downsample.getSampleSize(options.outWidth, options.outHeight, size[0], size[1]);
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else {
            // A local video: its frame, from a content URI or a file path.
            if (cacheOnly) throw new IOException("Not in the caches: " + model);
            // Every model that is not http or https is read as a video frame here, unlike Glide,
            // which decodes image files and content URIs as images.
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                if (name.contains("://")) retriever.setDataSource(context, Uri.parse(name));
                else retriever.setDataSource(name);
                bitmap = retriever.getFrameAtTime();
            }
            if (bitmap != null && bitmap.getConfig() != config) bitmap = bitmap.copy(config, false);
            source[0] = "LOCAL";
        }
        if (bitmap == null) throw new IOException("Cannot decode " + model);
        Transformation transformation = (Transformation) o.get("transformation");
        // With SIZE_ORIGINAL the transformation is skipped here, unlike Glide, whose bitmap
        // transformations then use the bitmap's own width and height.
        return transformation != null && size != null ? transformation.transform(bitmap, size[0], size[1]) : bitmap;
    }

    private void deliver(RequestBuilder<?> request, ImageView view, Object token, Bitmap bitmap, Exception error, String source) {
        if (targets.get(view) != token) return;
        targets.remove(view);
        Object model = request.model;
        boolean handled = false;
        if (bitmap == null) {
            if (logLevel <= Log.WARN) Log.w(TAG, "Load failed for " + model, error);
            if (request.requestListeners != null) for (RequestListener listener : request.requestListeners) handled |= listener.onLoadFailed(error, model);
            Integer shape = (Integer) request.options.get("error");
            if (!handled && shape != null) view.setImageResource(shape);
            return;
        }
        if (logLevel <= Log.DEBUG) Log.d(TAG, "Loaded " + model + " from " + source);
        Object resource = request.transcodeClass == Bitmap.class ? bitmap : new BitmapDrawable(view.getResources(), bitmap);
        if (request.requestListeners != null) for (RequestListener listener : request.requestListeners) handled |= listener.onResourceReady(resource, model);
        if (!handled) view.setImageBitmap(bitmap);
    }
}
