// Stand-in for the ad SDK's InterstitialAdListener: an AdListener also told when the full-screen ad shows and closes.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
