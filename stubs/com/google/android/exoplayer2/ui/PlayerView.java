// Stand-in for ExoPlayer's PlayerView: a frame showing the player's video on a SurfaceView, fitted to the view (RESIZE_MODE_FIT) or filling it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Has no playback controls, artwork or subtitles, unlike ExoPlayer's PlayerView.
 */
public class PlayerView extends FrameLayout implements SurfaceHolder.Callback, SimpleExoPlayer.VideoListener {
    private final SurfaceView surface;
    private SimpleExoPlayer player;
    private int resizeMode;
    private boolean surfaceReady;
    private int videoWidth;
    private int videoHeight;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayer(SimpleExoPlayer newPlayer) {
        if (player != null) {
            player.setVideoSurfaceHolder(null);
            player.removeVideoListener(this);
        }
        player = newPlayer;
        videoWidth = 0;
        videoHeight = 0;
        if (player != null) {
            player.setVideoSurfaceHolder(surfaceReady ? surface.getHolder() : null);
            player.addVideoListener(this);
        }
        requestLayout();
    }

    /** RESIZE_MODE_FIT fits the whole video inside the view; any other mode fills the view. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Pixel ratio and rotation are ignored here, while ExoPlayer's view applies them to the
        // aspect ratio.
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Every mode but FIT fills the view here, while ExoPlayer also has zoom and fixed width or
        // height modes.
        if (player == null || resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FIT || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        long vw = videoWidth;
        long vh = videoHeight;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (vw * height > vh * width) {
            height = (int) (width * vh / vw);
        } else {
            width = (int) (height * vw / vh);
        }
        surface.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (player != null) {
            player.setVideoSurfaceHolder(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (player != null) {
            player.setVideoSurfaceHolder(null);
        }
    }
}
