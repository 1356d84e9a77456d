// Stand-in for ExoPlayer's DefaultRenderersFactory (g_2): gives the player the context its renderer (MediaPlayer) needs.
package h.c.a.b;

import android.content.Context;

public class g_2 {
    final Context context;

    public g_2(Context context) {
        this.context = context;
    }
}
