// Stand-in for ExoPlayer's AdaptiveTrackSelection.Factory (n0.a.a_2): MediaPlayer adapts on its own.
package h.c.a.b.n0.a;

import h.c.a.b.p0.j_2;

public class a_2 {
    public a_2(j_2 bandwidthMeter) {
    }
}
