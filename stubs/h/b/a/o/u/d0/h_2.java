// Stand-in for Glide's LruResourceCache: the memory cache, decoded bitmaps by key, least recently used dropped past its size in bytes.
package h.b.a.o.u.d0;

import android.graphics.Bitmap;
import android.util.LruCache;

public class h_2 extends LruCache<String, Bitmap> {
    public h_2(long size) {
        super((int) Math.min(size, Integer.MAX_VALUE));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
