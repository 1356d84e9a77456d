// Stand-in for ExoPlayer's Player (y): holds the player's event listener interface b.
package h.c.a.b;

import h.c.a.b.l0.u;
import h.c.a.b.n0.g_2;

public interface y {
    /** Player events; the stand-in player reports b (state changes) and k (errors), on the main thread. */
    interface b {
        void p();

        void j(e0 timeline, Object manifest, int reason);

        void n(h_2 parameters);

        void g(int repeatMode);

        void d(boolean shuffleModeEnabled);

        /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
        void b(boolean playWhenReady, int playbackState);

        void k(w error);

        void m(int reason);

        void h(u trackGroups, g_2 trackSelections);

        void i(boolean isLoading);
    }
}
