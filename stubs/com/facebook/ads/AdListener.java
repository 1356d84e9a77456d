// Stand-in for the ad SDK's AdListener: told about a load's outcome, clicks and impressions (on the main thread).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
