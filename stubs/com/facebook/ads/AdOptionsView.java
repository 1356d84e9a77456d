// Stand-in for the ad SDK's AdOptionsView: the small ad-options mark on a native ad, here a plain "i".
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
        // Only a text mark here, while the SDK's view is the clickable AdChoices icon.
        TextView mark = new TextView(context);
        mark.setText("i");
        addView(mark);
    }
}
