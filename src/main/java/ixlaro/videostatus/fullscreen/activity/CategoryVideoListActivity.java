/*
 * Shows the video list for one category, with a banner ad under the toolbar and, on about half of
 * the creations, the app-wide interstitial kept on App. The category id and name come from intent
 * extras. The name becomes the toolbar title, and the id is handed to a VideoListFragment through
 * its arguments. Inflation goes through a ViewPump-wrapped context, and the toolbar up arrow is
 * routed to the back dispatcher.
 */
package ixlaro.videostatus.fullscreen.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.ui.callback.VideoListFragment;
import app.databinding.BannerToolbarBaseBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Random;

import ixlaro.videostatus.fullscreen.App;
import ixlaro.videostatus.fullscreen.R;

public class CategoryVideoListActivity extends AppCompatActivity {

    public BannerToolbarBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CategoryVideoListActivity.this, R.layout.activity_category_video_list);

        // Show the interstitial on roughly half of the visits
        if (new Random().nextInt(2) == 0) {
            App app;
            // App.instance is read under the App class monitor, the same way MainActivity reads
            // it.
            synchronized (App.class) {
                app = App.instance;
            }
            InterstitialAd ad = app.interstitialAd;
            // Only a finished, loaded ad is shown. A null or still-loading interstitial is skipped
            // without waiting, so this visit shows none.
            if (ad != null && ad.isAdLoaded()) {
                ad.show();
            }
        }

        // Shimmer placeholder runs until the banner loads or fails
        binding.bannerControl.toolbar.shimmerLayout.setVisibility(View.VISIBLE);
        binding.bannerControl.toolbar.shimmerLayout.startShimmer();
        // A 50 dp banner using the fb_banner placement id from resources.
        AdView bannerAdView = new AdView(CategoryVideoListActivity.this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        AdListener adBannerListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure the whole container is hidden, so no empty slot stays below the
                // toolbar.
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
        // The view sits in the container before loading starts, so onAdLoaded only has to make the
        // container visible.
        binding.bannerControl.bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adBannerListener).build());

        // A missing category_id extra gives 0, and that 0 is passed to the fragment unchanged. A
        // missing category_name gives null, so the title is empty.
        long categoryId = getIntent().getLongExtra("category_id", 0);
        String categoryName = getIntent().getStringExtra("category_name");

        setSupportActionBar(binding.toolbar.toolbarView);
        binding.toolbar.titleText.setText(categoryName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        VideoListFragment videoListFragment = new VideoListFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("category_id", categoryId);
        // Passing the id through arguments lets the framework restore it when it recreates the
        // fragment.
        videoListFragment.setArguments(bundle);

        transaction.add(R.id.video_list_container, videoListFragment);
        transaction.commit();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts like the system back button. The call still falls through to super, whose result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
