// Stand-in for ExoPlayer's DefaultTrackSelector (n0.c): MediaPlayer picks the tracks itself.
package h.c.a.b.n0;

import h.c.a.b.n0.a.a_2;

public class c {
    public c(a_2 trackSelectionFactory) {
    }
}
