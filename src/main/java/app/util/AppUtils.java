/*
 * Static helpers with no instances: a connectivity check that treats a missing service or a
 * missing active network as offline, the downloads folder in MediaStore-relative and absolute
 * forms, and one lazily built Retrofit service for VideoApi. The service is created on the first
 * request and then shared by all callers.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.network.VideoApi;

/**
 * Network check, the downloads folder, and the one API service.
 */
public final class AppUtils {

    /**
     * The API sits on the same host as the media files.
     */
    public static final String BASE_URL = "https://media.example/video_status_main/api/";

    /**
     * Null until getApiService first runs; after that it is never replaced.
     */
    private static VideoApi videoApi;

    private AppUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The MediaStore relative folder of downloads, without a trailing separator.
     */
    public static String getRelativePath() {
        return Environment.DIRECTORY_MOVIES + File.separator + "VideoStatus";
    }

    /**
     * The absolute folder of downloads (before Android Q), ending with a separator.
     */
    public static String getDownloadPath() {
        // Builds on getRelativePath so the two forms stay in step, giving <external
        // root>/Movies/VideoStatus/.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getRelativePath() + File.separator;
    }

    /**
     * Synchronized on the class, so two threads asking at once cannot build two services; JSON
     * bodies go through the GsonConverterFactory in retrofit2.converter.gson.
     */
    public static synchronized VideoApi getApiService() {
        if (videoApi == null) {
            videoApi = new Retrofit.Builder().baseUrl(BASE_URL).client(new OkHttpClient())
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    // Callbacks touch views. Retrofit runs them on the main thread by itself only on
                    // Dalvik, so on the JVM (Robolectric) it is given that main-looper executor here.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build().create(VideoApi.class);
        }
        return videoApi;
    }
}
