// Stand-in for ExoPlayer's DefaultDataSourceFactory (p0.l_2): fetches with the given user agent (MediaPlayer does the fetching).
package h.c.a.b.p0;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class l_2 {
    public final String userAgent;

    public l_2(Context context, String userAgent, j_2 bandwidthMeter) {
        this.userAgent = userAgent;
    }

    /** The HTTP headers a fetch sends. */
    public Map<String, String> headers() {
        return Collections.singletonMap("User-Agent", userAgent);
    }
}
