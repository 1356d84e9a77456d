/*
 * Application subclass that sets a default font through ViewPump and Calligraphy, starts the
 * Audience Network SDK and preloads an interstitial ad. It exposes itself through the static
 * instance field. onCreate initialises the ad SDK before the first ad load, and the interstitial
 * reloads itself after each dismissal, so one ad is usually ready.
 */
package ixlaro.videostatus.fullscreen;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class App extends Application {
    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static App instance;
    public InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        // Each call replaces the previous InterstitialAd, with its placement id read from a string
        // resource.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_fullscreen));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Loading again right after dismissal prepares the next ad before it is needed.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener and the CacheFlag.ALL setting are attached through the load config on this
        // first load.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).withCacheFlags(CacheFlag.ALL).build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Inflated views without their own fontPath attribute get the NotoSans regular font from
        // assets.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/NotoSans-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());

        // The SDK is initialised here, before loadInterstitialAd runs.
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // instance is set before the ad load starts.
        instance = this;
        loadInterstitialAd();
    }
}
