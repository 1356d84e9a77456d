// Stand-in for Glide's FitCenter transformation: scales the bitmap to fit inside the target, keeping its aspect ratio.
package h.b.a.o.w.c;

import android.graphics.Bitmap;

import h.b.a.o.s;

public class i_2 implements s {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        if (scale == 1) return source;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
