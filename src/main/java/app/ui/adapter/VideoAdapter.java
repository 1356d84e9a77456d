/*
 * Binds each VideoItem to a list row showing its thumbnail, title, category and a short view
 * count, and on some rows also starts loading a native ad. Each ad row creates a new NativeAd and
 * an AdapterNativeAdListener, which fills the row's ad layout when the load completes. Each view
 * holder attaches a VideoClickListener, which reads this adapter's context and videos list to open
 * the player.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.databinding.NativeAdRowBinding;
import app.ui.ads.GlideRequests;

import ixlaro.videostatus.fullscreen.R;
import ixlaro.videostatus.fullscreen.model.VideoItem;

/**
 * This is adapter for video list screen
 */
public class VideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<VideoItem> videos;

    public VideoAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        // The list is stored as passed, not copied; getItemCount() reports its current size.
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NativeAdRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_video_list, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        VideoItem item = videos.get(position);

        // Every seventh row also shows a native ad
        if ((position != 0) && (position % 7 == 0)) {
            videoHolder.binding.cardView.setVisibility(View.VISIBLE);
            NativeAdLayout nativeAdLayout = videoHolder.binding.nativeAdLayout;
            // create facebook native audience network ad
            NativeAd fb_ad = new NativeAd(context, context.getString(R.string.fb_native_banner));
            AdapterNativeAdListener fb_listener = new AdapterNativeAdListener(VideoAdapter.this, fb_ad, nativeAdLayout);
            // Load the Ad
            fb_ad.loadAd(fb_ad.buildLoadAdConfig()
                    .withAdListener(fb_listener)
                    .build());
        } else {
            // The card has to be hidden here because holders are recycled and may still show an
            // earlier row's ad card.
            videoHolder.binding.cardView.setVisibility(View.GONE);
        }

        GlideRequests glide = (GlideRequests) Glide.with(context);
        // The item's thumbnail name is appended to a fixed remote base path.
        String thumbUrl = "https://media.example/video_status_main/assets/videos/thumbnail/" + videos.get(position).getThumbUrl();
        RequestBuilder request = glide.asDrawable();
        request.load(thumbUrl);
        request.into(videoHolder.binding.iconImage);
        videoHolder.binding.bodyText.setText(item.getTitle());
        videoHolder.binding.headlineText.setText(item.getCategoryName());

        String viewCount = item.getViewCount();
        long k = 0;
        // A null or empty count becomes 0; a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(viewCount)) {
            k = Long.parseLong(viewCount);
        }
        String formattedNumber;
        // Values below 1000, negatives included, are shown as plain digits.
        if (k < 1000) {
            formattedNumber = "" + k;
        } else {
            // exp is the power of 1000 that fits: 1500 gives a log ratio of about 1.06, so exp is
            // 1, the value 1.5 and the suffix K, giving "1.5K"; 2300000 gives exp 2 and "2.3M".
            // The pattern "0.#" keeps at most one decimal.
            int exp = (int) (Math.log(k) / Math.log(1000));
            formattedNumber = String.format("%s%c", new DecimalFormat("0.#").format(k / Math.pow(1000, exp)), "KMBTPE".charAt(exp - 1));
        }
        videoHolder.binding.callToActionText.setText(formattedNumber);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public NativeAdRowBinding binding;
        final VideoAdapter adapter = VideoAdapter.this;

        public VideoViewHolder(NativeAdRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ctaCard.setOnClickListener(new VideoClickListener(VideoViewHolder.this));
        }
    }
}
