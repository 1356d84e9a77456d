// Stand-in for ExoPlayer's PlaybackParameters: named by the player listener; the stand-in player reports none.
package com.google.android.exoplayer2;

/**
 * Holds no speed or pitch, unlike ExoPlayer's.
 */
public class PlaybackParameters {
}
