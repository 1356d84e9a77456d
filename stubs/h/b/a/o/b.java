// Stand-in for Glide's DecodeFormat: the bitmap config images are decoded to.
package h.b.a.o;

import android.graphics.Bitmap;

public enum b {
    PREFER_ARGB_8888(Bitmap.Config.ARGB_8888);

    public final Bitmap.Config a;

    b(Bitmap.Config config) {
        a = config;
    }
}
