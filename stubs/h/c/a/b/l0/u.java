// Stand-in for ExoPlayer's TrackGroupArray (l0.u): named by the player listener; the stand-in player reports no tracks.
package h.c.a.b.l0;

public class u {
}
