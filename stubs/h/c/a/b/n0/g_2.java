// Stand-in for ExoPlayer's TrackSelectionArray (n0.g_2): named by the player listener; the stand-in player reports none.
package h.c.a.b.n0;

public class g_2 {
}
