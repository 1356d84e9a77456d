/*
 * Exposes the views of a native ad layout, including a MediaView from the Facebook Audience
 * Network SDK, as public final fields. The constructor sets them once for a subclass that maps
 * them from the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

public abstract class AbstractNativeAdBinding
        extends ViewDataBinding {

    public final LinearLayout adChoicesContainer;

    public final TextView bodyText;

    public final Button callToActionButton;

    public final MediaView mediaView;

    public final LinearLayout rootLayout;

    public final TextView socialContextText;

    public final TextView sponsoredLabelText;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order. The second parameter, the ad container,
     * becomes rootLayout, and each native ad view is stored under a shorter name, so a caller must
     * follow this signature rather than the field list.
     */
    public AbstractNativeAdBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout adChoicesContainer, LinearLayout nativeAdContainer, TextView nativeAdBody, Button nativeAdCallToAction, MediaView nativeAdMedia, TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle) {
        super(bindingComponent, view, localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.rootLayout = nativeAdContainer;
        this.bodyText = nativeAdBody;
        this.callToActionButton = nativeAdCallToAction;
        this.mediaView = nativeAdMedia;
        this.socialContextText = nativeAdSocialContext;
        this.sponsoredLabelText = nativeAdSponsoredLabel;
        this.titleText = nativeAdTitle;
    }
}
