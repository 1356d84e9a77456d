// Stand-in for the ad SDK's InterstitialAd: a full-screen ad that loads from the local ad service; show() displays nothing real.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Keeps neither argument, while the SDK's InterstitialAd loads for this placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() {
        loaded = false;
        AudienceNetworkAds.load(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Uses up the loaded ad and reports it displayed, then dismissed, as nothing stays on screen. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener l = listener;
        if (l != null) {
            AudienceNetworkAds.post(() -> {
                l.onInterstitialDisplayed(this);
                l.onInterstitialDismissed(this);
            });
        }
        return true;
    }
}
