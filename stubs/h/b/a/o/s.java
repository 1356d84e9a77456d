// Stand-in for Glide's Transformation: changes a decoded bitmap for the target size.
package h.b.a.o;

import android.graphics.Bitmap;

public interface s {
    Bitmap a(Bitmap source, int width, int height);
}
