// Stand-in for the ad SDK's NativeAd: an ad whose texts the app lays out itself; loads placeholder texts from the local ad service.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;
    private String advertiserName;
    private String bodyText;
    private String socialContext;
    private String callToAction;
    private String sponsored;
    private final List<View> registered = new ArrayList<>();

    /**
     * Keeps neither argument, while the SDK's NativeAd loads for this placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> {
            advertiserName = "Sample advertiser";
            bodyText = "Sample ad text.";
            socialContext = "Sample social context";
            callToAction = "Learn more";
            sponsored = "Sponsored";
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsored;
    }

    /** Makes each clickable view report onAdClicked; the ad's view and media view take no part here. */
    public void registerViewForInteraction(View adView, MediaView mediaView, List<View> clickableViews) {
        // Never reports onLoggingImpression, while the SDK's native ad reports it once the
        // registered view is shown.
        unregisterView();
        for (View v : clickableViews) {
            v.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            registered.add(v);
        }
    }

    public void unregisterView() {
        for (View v : registered) {
            v.setOnClickListener(null);
        }
        registered.clear();
    }
}
