// Stand-in for ExoPlayer's TrackGroupArray: named by the player listener; the stand-in player reports no tracks.
package com.google.android.exoplayer2.source;

/**
 * Holds no track groups, unlike ExoPlayer's.
 */
public class TrackGroupArray {
}
