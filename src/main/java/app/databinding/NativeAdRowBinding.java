/*
 * Abstract base for a native ad row that exposes the card, headline, ad layout, icon, body text
 * and call-to-action views that code fills when it shows an ad. A concrete subclass supplies these
 * views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdRowBinding extends ViewDataBinding {

    public final CardView cardView;
    public final AppCompatTextView headlineText;
    public final NativeAdLayout nativeAdLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView bodyText;
    public final CardView ctaCard;
    public final AppCompatTextView callToActionText;

    /**
     * Only the views assigned below are reachable through this binding. The other constructor
     * parameters are not kept in fields.
     */
    public NativeAdRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView, AppCompatTextView headlineText, LinearLayout adContainer,
                              ShapeableImageView logoImage, NativeAdLayout nativeAdLayout,
                              AppCompatImageView adImage, AppCompatImageView iconImage,
                              AppCompatTextView bodyText, CardView ctaCard, AppCompatTextView callToActionText) {
        super(_bindingComponent, _root, _localFieldCount);

        // The outer card and the call-to-action card are two different CardView fields. The
        // argument order decides which is which.
        this.cardView = cardView;
        this.headlineText = headlineText;
        this.nativeAdLayout = nativeAdLayout;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.ctaCard = ctaCard;
        this.callToActionText = callToActionText;
    }

}
