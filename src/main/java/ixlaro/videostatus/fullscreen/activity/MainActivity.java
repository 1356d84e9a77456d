/*
 * Hosts the bottom-navigation screen. On creation it shows the shared interstitial if one is
 * loaded, fills a banner slot under a shimmer placeholder, and hands tab changes to
 * BottomNavListener with home selected. Back first returns to the home tab. On home it raises a
 * non-cancelable exit prompt built from the progress-dialog layout, with the progress views
 * hidden, exit and cancel buttons wired to their listeners, and a native ad loaded into the
 * dialog.
 */
package ixlaro.videostatus.fullscreen.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import app.databinding.AbstractProgressDialogBinding;
import app.databinding.MainBottomNavBinding;
import app.ui.listener.BottomNavListener;
import app.ui.listener.DismissDialogListener;
import app.ui.listener.MainDialogListener;
import app.ui.listener.MainNativeAdListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ixlaro.videostatus.fullscreen.App;
import ixlaro.videostatus.fullscreen.R;

public class MainActivity extends AppCompatActivity {

    public MainBottomNavBinding binding;

    public static final int NONE = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    /**
     * The default back handling is never called here, so leaving the activity depends on the exit
     * button's listener.
     */
    @Override
    public void onBackPressed() {

        // From any other tab, back only switches to home. Selecting an item programmatically also
        // notifies the navigation listener, so BottomNavListener sees the change.
        if (binding.bottomNavigation.getSelectedItemId() != R.id.main_home) {
            binding.bottomNavigation.setSelectedItemId(R.id.main_home);
        } else {
            // Inflated with a null parent because the AlertDialog supplies the container once the
            // view is set.
            AbstractProgressDialogBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_progress_dialog, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Are you sure to exit");
            builder.setView(progressBinding.getRoot());

            AlertDialog alertDialog = builder.create();
            // Back presses and outside touches no longer close the prompt, so only its buttons act
            // on it.
            alertDialog.setCancelable(false);
            alertDialog.show();

            // These views belong to the shown dialog, so hiding them after show() still takes
            // effect.
            progressBinding.progressBar.setVisibility(View.GONE);
            progressBinding.progressPercentageText.setVisibility(View.GONE);

            progressBinding.exitButton.setVisibility(View.VISIBLE);

            progressBinding.exitButton.setOnClickListener(new MainDialogListener(this, alertDialog));
            progressBinding.cancelButton.setOnClickListener(new DismissDialogListener(alertDialog));

            // A new native ad is requested each time the prompt opens. MainNativeAdListener
            // receives the dialog's container to put it into.
            NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native_banner));
            MainNativeAdListener nativeAdListener = new MainNativeAdListener(this, nativeAd, progressBinding.dialogNativeAdContainer);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        setSupportActionBar(binding.toolbar.toolbarView);

        App app;
        synchronized (App.class) {
            app = App.instance;
        }
        // Unlike CategoryVideoListActivity, there is no random gate here: a loaded interstitial is
        // shown on every creation, including recreation after a configuration change.
        InterstitialAd interstitialAd = app.interstitialAd;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        // Shimmer placeholder runs until the banner loads or fails
        binding.bannerControl.toolbar.shimmerLayout.setVisibility(View.VISIBLE);
        binding.bannerControl.toolbar.shimmerLayout.startShimmer();
        AdView bannerAdView = new AdView(MainActivity.this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        AdListener adBannerListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.bannerControl.bannerContainer.setVisibility(View.GONE);
                binding.bannerControl.toolbar.shimmerLayout.stopShimmer();
                binding.bannerControl.toolbar.shimmerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.bannerControl.toolbar.shimmerLayout.stopShimmer();
                binding.bannerControl.toolbar.shimmerLayout.setVisibility(View.GONE);
                binding.bannerControl.bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        binding.bannerControl.bannerContainer.addView(bannerAdView);
        // Same banner flow as the category screen. The shimmer stops on either callback, and only
        // onAdLoaded reveals the container.
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adBannerListener).build());

        // The listener is installed before home is selected, so the selection made next is
        // delivered to it.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        binding.bottomNavigation.setSelectedItemId(R.id.main_home);
    }
}
