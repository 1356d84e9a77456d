// Stand-in for the ad SDK's AudienceNetworkAds: set-up, and the local ad service every load goes through (no network).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    /** Test hook: a test sets this to make every later load report onError. The app never sets it. */
    public static volatile boolean failLoads;

    private static final Handler main = new Handler(Looper.getMainLooper());

    private AudienceNetworkAds() {
    }

    /** The local service needs no set-up; kept so the app's start-up call has its counterpart. */
    public static void initialize(Context context) {
    }

    /** Answers a load on the main thread: runs onLoaded then tells the listener, or reports an error. */
    static void load(Ad ad, AdListener listener, Runnable onLoaded) {
        main.post(() -> {
            if (failLoads) {
                if (listener != null) {
                    listener.onError(ad, new AdError("No fill"));
                }
                return;
            }
            onLoaded.run();
            if (listener instanceof NativeAdListener) {
                ((NativeAdListener) listener).onMediaDownloaded(ad);
            }
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable task) {
        main.post(task);
    }
}
