// Stand-in for the ad SDK's NativeAdListener: an AdListener also told when the ad's media is ready.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
