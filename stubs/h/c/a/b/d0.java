// Stand-in for ExoPlayer's SimpleExoPlayer (d0): a plain player handing playback on to android.media.MediaPlayer.
package h.c.a.b;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import h.c.a.b.l0.f_2;
import h.c.a.b.n0.c;

import java.util.ArrayList;
import java.util.List;

public class d0 {
    public final Engine b_3;

    public d0(g_2 renderersFactory, c trackSelector, e loadControl) {
        b_3 = new Engine(renderersFactory.context);
    }

    /** Releases the player; its listeners hear nothing more. */
    public void a() {
        b_3.release();
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int r() {
        return b_3.state;
    }

    /** The player proper; state changes and errors reach the listeners on the main thread. */
    public static class Engine {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<y.b> listeners = new ArrayList<>();
        private MediaPlayer mediaPlayer;
        private SurfaceHolder display;
        private boolean playWhenReady;
        int state = 1;
        public int videoWidth;
        public int videoHeight;
        /** Run (on the main thread) when the video's size becomes known; set by the view showing it. */
        public Runnable onVideoSize;

        Engine(Context context) {
            this.context = context;
        }

        /** Prepares the source: reports buffering (2), then ready (3) or an error. */
        public void y(f_2 source) {
            release();
            MediaPlayer mp = new MediaPlayer();
            mediaPlayer = mp;
            mp.setOnPreparedListener(p -> {
                report(3);
                if (playWhenReady) {
                    p.start();
                }
            });
            mp.setOnCompletionListener(p -> report(4));
            mp.setOnErrorListener((p, what, extra) -> {
                fail(new w("MediaPlayer error " + what + "/" + extra, null));
                return true;
            });
            mp.setOnVideoSizeChangedListener((p, width, height) -> {
                videoWidth = width;
                videoHeight = height;
                if (onVideoSize != null) {
                    onVideoSize.run();
                }
            });
            mp.setDisplay(display);
            report(2);
            try {
                mp.setDataSource(context, source.uri, source.dataSourceFactory.headers());
                mp.prepareAsync();
            } catch (Exception ex) {
                fail(new w("Cannot open " + source.uri, ex));
            }
        }

        /** Plays once ready (true) or pauses (false). */
        public void e(boolean play) {
            playWhenReady = play;
            if (mediaPlayer != null && state == 3) {
                if (play) {
                    mediaPlayer.start();
                } else if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
            report(state);
        }

        public void i(y.b listener) {
            listeners.add(listener);
        }

        /** Where the video is drawn (null: nowhere). */
        public void setDisplay(SurfaceHolder holder) {
            display = holder;
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
        }

        private void report(int newState) {
            state = newState;
            boolean play = playWhenReady;
            main.post(() -> {
                for (y.b l : new ArrayList<>(listeners)) {
                    l.b(play, newState);
                }
            });
        }

        private void fail(w error) {
            state = 1;
            main.post(() -> {
                for (y.b l : new ArrayList<>(listeners)) {
                    l.k(error);
                }
            });
        }

        void release() {
            main.removeCallbacksAndMessages(null);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            state = 1;
        }
    }
}
