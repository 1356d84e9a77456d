// Stand-in for ExoPlayer's Timeline (e0): named by the player listener; the stand-in player reports no timelines.
package h.c.a.b;

public class e0 {
}
