// Stand-in for ExoPlayer's SimpleExoPlayer: a plain player handing playback on to android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

/** State changes and errors reach the listeners on the main thread. */
public class SimpleExoPlayer implements Player {
    /** Told (on the main thread) the video's size once it is known; added by the view showing it. */
    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder display;
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    protected SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                              DefaultLoadControl loadControl) {
        // The track selector and load control are ignored here, unlike ExoPlayer, which uses them.
        context = renderersFactory.context;
    }

    /** Prepares the source: reports buffering, then ready or an error. */
    public void prepare(ExtractorMediaSource mediaSource) {
        // Frees any earlier MediaPlayer first, so prepare also works after release, which in
        // ExoPlayer leaves the player unusable.
        release();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(p -> {
            report(STATE_READY);
            if (playWhenReady) {
                p.start();
            }
        });
        mp.setOnCompletionListener(p -> report(STATE_ENDED));
        mp.setOnErrorListener((p, what, extra) -> {
            fail(new ExoPlaybackException("MediaPlayer error " + what + "/" + extra, null));
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            for (VideoListener l : new ArrayList<>(videoListeners)) {
                // Rotation is always 0 and pixel ratio always 1 here, unlike ExoPlayer, which
                // passes the decoder's values.
                l.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
        mp.setDisplay(display);
        report(STATE_BUFFERING);
        try {
            mp.setDataSource(context, mediaSource.uri, mediaSource.dataSourceFactory.headers());
            mp.prepareAsync();
        } catch (Exception ex) {
            fail(new ExoPlaybackException("Cannot open " + mediaSource.uri, ex));
        }
    }

    /** Plays once ready (true) or pauses (false). */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && state == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        // Reports the state even when it did not change, unlike ExoPlayer, which reports only
        // changes.
        report(state);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    /** Where the video is drawn (null: nowhere). */
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        display = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    /** The playback state: STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED. */
    public int getPlaybackState() {
        return state;
    }

    /** Releases the player; its listeners hear nothing more. */
    public void release() {
        main.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STATE_IDLE;
    }

    private void report(int newState) {
        state = newState;
        boolean play = playWhenReady;
        main.post(() -> {
            for (Player.EventListener l : new ArrayList<>(listeners)) {
                l.onPlayerStateChanged(play, newState);
            }
        });
    }

    private void fail(ExoPlaybackException error) {
        state = STATE_IDLE;
        main.post(() -> {
            for (Player.EventListener l : new ArrayList<>(listeners)) {
                l.onPlayerError(error);
            }
        });
    }
}
