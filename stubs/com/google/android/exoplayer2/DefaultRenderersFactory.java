// Stand-in for ExoPlayer's DefaultRenderersFactory: gives the player the context its renderer (MediaPlayer) needs.
package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Only keeps the context here, unlike ExoPlayer's, which builds renderers.
 */
public class DefaultRenderersFactory {
    final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
