// Stand-in for ExoPlayer's DefaultDataSourceFactory: fetches with the given user agent (MediaPlayer does the fetching).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class DefaultDataSourceFactory {
    public final String userAgent;

    /**
     * The context and bandwidth meter are ignored here, unlike ExoPlayer.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }

    /** The HTTP headers a fetch sends. */
    public Map<String, String> headers() {
        return Collections.singletonMap("User-Agent", userAgent);
    }
}
