// Stand-in for Glide's DownsampleStrategy: how much to shrink an image while decoding it for a target size.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    /** Shrinks by powers of two while the image stays at least as big as it shows fitted inside the target. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();

    /** Returns the BitmapFactory sample size for an image of w x h shown in a target of width x height. */
    public int getSampleSize(int w, int h, int width, int height) {
        if (w <= 0 || h <= 0) return 1;
        // Glide's DownsampleStrategy has getScaleFactor and getSampleSizeRounding, not this
        // method.
        float scale = Math.min((float) width / w, (float) height / h);
        int sample = 1;
        while (sample * 2 * scale <= 1) sample *= 2;
        return sample;
    }
}
