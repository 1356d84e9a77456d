// Stand-in for Glide: one per application, set up through the app's generated module (found by name, as Glide
// finds its own), holding the caches and loaders; decodes on worker threads and sets the result on the main thread.
package h.b.a;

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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import h.b.a.o.u.k_2;
import h.b.a.o.v.g_2;
import h.b.a.s.a;

public class c {
    /** The app's generated module: it applies the app's AppGlideModule and makes its request managers. */
    private static final String MODULE = "app.ui.ads.GeneratedAppGlideModule";
    private static final String TAG = "Glide";
    private static c glide;

    private final Context context;
    private final h_2 registry = new h_2();
    private final h.b.a.o.u.d0.h_2 memoryCache;
    private final h.b.a.o.u.d0.g_2 diskCache;
    private final int logLevel;
    final h.b.a.s.e defaults;
    private final ExecutorService executor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), r -> {
                Thread thread = new Thread(r, "glide-source");
                thread.setDaemon(true);
                return thread;
            });
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The latest load of each view: a result of an older one is dropped. */
    private final Map<ImageView, Object> targets = new WeakHashMap<>();
    private j_2 requests;

    private c(Context context, d builder) {
        this.context = context;
        memoryCache = builder.e != null ? builder.e : new h.b.a.o.u.d0.h_2(Runtime.getRuntime().maxMemory() / 8);
        diskCache = builder.h != null ? builder.h : new h.b.a.o.u.d0.g_2(context, 250L * 1024 * 1024);
        logLevel = builder.k;
        defaults = builder.l != null ? builder.l.a() : new h.b.a.s.e();
    }

    /** The request manager of the application the context belongs to; the first call sets everything up. */
    public static synchronized j_2 d(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (glide == null || glide.context != app) {
            h.b.a.q.a module;
            try {
                module = (h.b.a.q.a) Class.forName(MODULE).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                module = new h.b.a.q.a() {
                };
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make " + MODULE, e);
            }
            d builder = new d();
            module.b(app, builder);
            if (glide != null) glide.executor.shutdown();
            glide = new c(app, builder);
            module.a(app, glide, glide.registry);
            glide.requests = module.d(glide, new h.b.a.p.h_2() {
            }, new h.b.a.p.m_2() {
            }, app);
        }
        return glide.requests;
    }

    void load(i_2<?> request, ImageView view) {
        Object token = new Object();
        targets.put(view, token);
        Object model = request.J ? request.G : null;
        String key = String.valueOf(model) + (request.signature != null ? "#" + request.signature : "");
        boolean useMemory = !Boolean.TRUE.equals(request.skipMemoryCache);
        Bitmap cached = useMemory && model != null ? memoryCache.get(key) : null;
        if (cached != null) {
            deliver(request, view, token, cached, null, "MEMORY_CACHE");
            return;
        }
        if (request.placeholder != null) view.setImageResource(request.placeholder);
        else view.setImageDrawable(null);
        int[] size = targetSize(request, view);
        executor.execute(() -> {
            String[] source = {null};
            try {
                Bitmap bitmap = fetch(request, model, key, size, source);
                if (useMemory) memoryCache.put(key, bitmap);
                main.post(() -> deliver(request, view, token, bitmap, null, source[0]));
            } catch (Exception e) {
                main.post(() -> deliver(request, view, token, null, e, null));
            }
        });
    }

    private int[] targetSize(i_2<?> request, ImageView view) {
        if (request.width != null && request.height != null) {
            return request.width == a.ORIGINAL ? null : new int[]{request.width, request.height};
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return new int[]{view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels,
                view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels};
    }

    private Bitmap fetch(i_2<?> request, Object model, String key, int[] size, String[] source) throws Exception {
        if (model == null) throw new IllegalArgumentException("No model to load");
        if (request.resourceClass != null && !request.resourceClass.isAssignableFrom(Bitmap.class)
                || !request.transcode.isAssignableFrom(Bitmap.class)
                && !request.transcode.isAssignableFrom(BitmapDrawable.class)) {
            throw new IllegalArgumentException("Cannot load " + request.resourceClass + " as " + request.transcode);
        }
        Bitmap.Config config = request.format != null ? request.format.a : Bitmap.Config.ARGB_8888;
        boolean cacheOnly = Boolean.TRUE.equals(request.onlyRetrieveFromCache);
        String name = model.toString();
        Bitmap bitmap;
        if (model instanceof g_2 || name.matches("(?i)https?://.*")) {
            boolean useDisk = request.diskCacheStrategy != k_2.NONE;
            byte[] bytes = useDisk ? diskCache.a(key) : null;
            source[0] = "DATA_DISK_CACHE";
            if (bytes == null) {
                if (cacheOnly) throw new IOException("Not in the caches: " + model);
                h.b.a.n.a.c.a loader = registry.a(g_2.class, InputStream.class);
                if (loader == null) throw new IOException("No loader registered for URLs");
                try (InputStream in = loader.b(model instanceof g_2 ? (g_2) model : new g_2(name))) {
                    bytes = in.readAllBytes();
                }
                source[0] = "REMOTE";
                if (useDisk) {
                    try {
                        diskCache.b(key, bytes);
                    } catch (IOException e) {
                        Log.w(TAG, "Cannot write the disk cache", e);
                    }
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            if (request.downsample != null && size != null) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = request.downsample.a(options.outWidth, options.outHeight, size[0], size[1]);
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) throw new IOException("Cannot decode the image of " + model);
        } else {
            // A local video: its frame, from a content URI or a file path.
            if (cacheOnly) throw new IOException("Not in the caches: " + model);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (model instanceof Uri || name.contains("://")) retriever.setDataSource(context, Uri.parse(name));
                else retriever.setDataSource(model instanceof File ? ((File) model).getPath() : name);
                bitmap = retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }
            if (bitmap == null) throw new IOException("No frame in " + model);
            if (bitmap.getConfig() != config) bitmap = bitmap.copy(config, false);
            source[0] = "LOCAL";
        }
        if (request.transformation != null && size != null) {
            bitmap = request.transformation.a(bitmap, size[0], size[1]);
        }
        return bitmap;
    }

    private void deliver(i_2<?> request, ImageView view, Object token, Bitmap bitmap, Exception error, String source) {
        if (targets.get(view) != token) return;
        targets.remove(view);
        Object model = request.G;
        boolean handled = false;
        if (bitmap == null) {
            if (logLevel <= Log.WARN) Log.w(TAG, "Load failed for " + model, error);
            if (request.H != null) for (h.b.a.s.d listener : request.H) handled |= listener.a(error, model);
            if (!handled && request.error != null) view.setImageResource(request.error);
            return;
        }
        if (logLevel <= Log.DEBUG) Log.d(TAG, "Loaded " + model + " from " + source);
        Object resource = request.transcode.isInstance(bitmap) ? bitmap : new BitmapDrawable(view.getResources(), bitmap);
        if (request.H != null) for (h.b.a.s.d listener : request.H) handled |= listener.b(resource, model);
        if (handled) return;
        if (resource instanceof Bitmap) view.setImageBitmap(bitmap);
        else view.setImageDrawable((BitmapDrawable) resource);
    }
}
