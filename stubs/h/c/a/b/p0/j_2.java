// Stand-in for ExoPlayer's DefaultBandwidthMeter (p0.j_2): MediaPlayer measures bandwidth itself.
package h.c.a.b.p0;

public class j_2 {
}
