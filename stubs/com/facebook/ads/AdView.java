// Stand-in for the ad SDK's AdView: a banner from the local ad service, drawn as a plain coloured box with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        // Ignores the placement id, while the SDK's AdView loads its banner for that placement.
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        int height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        listener = config.listener;
        loadAd();
    }

    @Override
    public void loadAd() {
        AudienceNetworkAds.load(this, listener, () -> { });
    }
}
