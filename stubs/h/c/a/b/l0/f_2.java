// Stand-in for ExoPlayer's ExtractorMediaSource (l0.f_2): what to play (the URI) and how to fetch it (the data source factory).
package h.c.a.b.l0;

import android.net.Uri;
import android.os.Handler;

import h.c.a.b.i0.c;
import h.c.a.b.p0.l_2;

public class f_2 {
    public final Uri uri;
    public final l_2 dataSourceFactory;

    public f_2(Uri uri, l_2 dataSourceFactory, c extractorsFactory, int minLoadableRetryCount, Handler eventHandler,
               Object eventListener, String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
