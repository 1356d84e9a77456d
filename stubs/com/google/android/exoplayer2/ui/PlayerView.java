// Stand-in for ExoPlayer's PlayerView: a frame showing the player's video on a SurfaceView, fitted to the view (resize mode 0) or filling it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import h.c.a.b.d0;

public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surface;
    private d0 player;
    private int resizeMode;
    private boolean surfaceReady;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayer(d0 newPlayer) {
        if (player != null) {
            player.b_3.setDisplay(null);
            player.b_3.onVideoSize = null;
        }
        player = newPlayer;
        if (player != null) {
            player.b_3.setDisplay(surfaceReady ? surface.getHolder() : null);
            player.b_3.onVideoSize = this::requestLayout;
        }
        requestLayout();
    }

    /** 0 fits the whole video inside the view; any other mode fills the view. */
    public void setResizeMode(int mode) {
        resizeMode = mode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (player == null || resizeMode != 0 || player.b_3.videoWidth <= 0 || player.b_3.videoHeight <= 0) {
            return;
        }
        long vw = player.b_3.videoWidth;
        long vh = player.b_3.videoHeight;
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
            player.b_3.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (player != null) {
            player.b_3.setDisplay(null);
        }
    }
}
