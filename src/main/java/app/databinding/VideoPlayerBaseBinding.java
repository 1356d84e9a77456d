/*
 * Abstract base for a video player screen binding that exposes the player view, a loading progress
 * bar and four action image buttons: download, Instagram, share and WhatsApp. A subclass supplies
 * these views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final AppCompatImageView downloadButton;
    public final AppCompatImageView instaButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView whatsappButton;

    /**
     * The parameters after the guideline run player, progress, download, Instagram, share and
     * WhatsApp, and VideoPlayerBinding's casts follow this order.
     */
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Guideline eightyPercentVerticalGuideline, PlayerView playerView, ProgressBar progressBar,
                                  AppCompatImageView downloadButton, AppCompatImageView mIgButton,
                                  AppCompatImageView shareButton, AppCompatImageView mWhatsappButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.downloadButton = downloadButton;
        // The Instagram button parameter is kept as instaButton.
        this.instaButton = mIgButton;
        this.shareButton = shareButton;
        this.whatsappButton = mWhatsappButton;
    }

}
