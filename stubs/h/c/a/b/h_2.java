// Stand-in for ExoPlayer's PlaybackParameters (h_2): named by the player listener; the stand-in player reports none.
package h.c.a.b;

public class h_2 {
}
