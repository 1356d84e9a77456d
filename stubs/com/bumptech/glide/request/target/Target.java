// Stand-in for Glide's Target: only its size constant, which loads an image at its own size.
package com.bumptech.glide.request.target;

/**
 * Glide's Target also declares the load callbacks.
 */
public interface Target {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;
}
