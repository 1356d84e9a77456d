// Stand-in for ExoPlayer's DefaultExtractorsFactory (i0.c): MediaPlayer reads the containers itself, so it holds nothing.
package h.c.a.b.i0;

public class c {
}
