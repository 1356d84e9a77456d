// Stand-in for Glide's FitCenter transformation: scales the bitmap to fit inside the target, keeping its aspect ratio.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class FitCenter implements Transformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // Glide's FitCenter gets a BitmapPool and draws into a pooled bitmap instead.
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        if (scale == 1) return source;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
