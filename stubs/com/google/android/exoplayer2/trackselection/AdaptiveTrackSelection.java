// Stand-in for ExoPlayer's AdaptiveTrackSelection, for its Factory: MediaPlayer adapts on its own.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    public static final class Factory {
        /**
         * Ignores the bandwidth meter, unlike ExoPlayer's.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
