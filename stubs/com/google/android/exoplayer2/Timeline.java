// Stand-in for ExoPlayer's Timeline: named by the player listener; the stand-in player reports no timelines.
package com.google.android.exoplayer2;

/**
 * Empty and concrete, unlike ExoPlayer's abstract Timeline.
 */
public class Timeline {
}
