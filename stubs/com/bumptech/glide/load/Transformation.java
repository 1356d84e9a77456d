// Stand-in for Glide's Transformation: changes a decoded bitmap for the target size.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation {
    /**
     * Glide's transform takes a Context and a Resource, not a Bitmap.
     */
    Bitmap transform(Bitmap source, int width, int height);
}
