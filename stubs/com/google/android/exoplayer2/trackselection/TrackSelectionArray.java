// Stand-in for ExoPlayer's TrackSelectionArray: named by the player listener; the stand-in player reports none.
package com.google.android.exoplayer2.trackselection;

/**
 * Holds no selections, unlike ExoPlayer's.
 */
public class TrackSelectionArray {
}
