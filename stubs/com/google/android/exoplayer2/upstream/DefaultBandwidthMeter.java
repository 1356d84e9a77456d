// Stand-in for ExoPlayer's DefaultBandwidthMeter: MediaPlayer measures bandwidth itself.
package com.google.android.exoplayer2.upstream;

/**
 * Measures nothing, unlike ExoPlayer's.
 */
public class DefaultBandwidthMeter {
}
