/*
 * Fills an ad container on MainActivity once the NativeAd this listener was built for has loaded.
 * onAdLoaded inflates the native ad layout, adds it to the given NativeAdLayout and adds the
 * ad-choices view. It then copies the advertiser name, body, social context, call to action and
 * sponsored label into the layout, and registers the title and button for clicks. The other
 * callbacks are empty, so a load error leaves the container untouched.
 */
package app.ui.listener;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractNativeAdBinding;

import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.activity.MainActivity;

/**
 * This is callback listener for Facebook audience network
 */
public class MainNativeAdListener implements NativeAdListener {
    /**
     * Used only as the Context for inflating the layout and for the options view.
     */
    public final MainActivity activity;
    public final NativeAd nativeAd;
    public final NativeAdLayout adLayout;

    public MainNativeAdListener(MainActivity activity, NativeAd nativeAd, NativeAdLayout adLayout) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.adLayout = adLayout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by reference, so a callback for any other NativeAd instance changes nothing
        // here.
        if (nativeAd != ad) {
            // Ignore callbacks for any other ad
            return;
        }

        // Unregister last ad
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Add the Ad view into the ad container.
        AbstractNativeAdBinding adView = DataBindingUtil.inflate(inflater, R.layout.layout_native_ad_code, adLayout, false);
        // The layout is inflated with attachToRoot false, so the view is added here, and each load
        // adds one more child to the container.
        adLayout.addView(adView.getRoot());

        // Create native UI using the ad metadata.
        // Add the Ad Choices icon
        adView.adChoicesContainer.removeAllViews();
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
        adView.adChoicesContainer.addView(adOptionsView, 0);

        // Set nativeAd attributes
        adView.titleText.setText(nativeAd.getAdvertiserName());
        adView.bodyText.setText(nativeAd.getAdBodyText());
        adView.socialContextText.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        adView.callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adView.callToActionButton.setText(nativeAd.getAdCallToAction());
        adView.sponsoredLabelText.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and Call to Action to the nativeAd instance.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adView.titleText);
        clickableViews.add(adView.callToActionButton);
        // The root is the whole ad view and mediaView shows the ad's media; only the title and the
        // button respond to clicks.
        nativeAd.registerViewForInteraction(
                adView.getRoot(),
                adView.mediaView,
                clickableViews);
    }
}
