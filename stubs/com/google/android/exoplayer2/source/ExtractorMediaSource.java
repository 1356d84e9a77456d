// Stand-in for ExoPlayer's ExtractorMediaSource: what to play (the URI) and how to fetch it (the data source factory).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource {
    public final Uri uri;
    public final DefaultDataSourceFactory dataSourceFactory;

    /**
     * The extractors factory, handler and listener are ignored here; ExoPlayer uses them.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
