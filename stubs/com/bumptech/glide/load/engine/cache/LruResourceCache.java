// Stand-in for Glide's LruResourceCache: the memory cache, decoded bitmaps by key, least recently used dropped past its size in bytes.
package com.bumptech.glide.load.engine.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class LruResourceCache extends LruCache<String, Bitmap> {
    public LruResourceCache(long size) {
        // Caps the size at Integer.MAX_VALUE bytes, while Glide's LruResourceCache keeps a long
        // size.
        super((int) Math.min(size, Integer.MAX_VALUE));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
