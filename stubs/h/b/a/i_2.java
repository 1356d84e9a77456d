// Stand-in for Glide's RequestBuilder: a load's model, listeners and options; J(view) starts it into an ImageView.
package h.b.a;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import h.b.a.s.a;

@SuppressWarnings("rawtypes")
public class i_2<TranscodeType> extends a {
    /** The model (URL, path or content URI) and whether it was set. */
    public Object G;
    public boolean J;
    public List<h.b.a.s.d> H;
    final c glide;
    /** What the view and listeners get: a Bitmap, or a Drawable. */
    final Class<TranscodeType> transcode;

    public i_2(c glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        transcode = transcodeClass;
        merge(requestManager.defaults);
    }

    /** Adds a listener. */
    public i_2 D(h.b.a.s.d listener) {
        if (listener != null) {
            if (H == null) H = new ArrayList<>();
            H.add(listener);
        }
        return this;
    }

    /** Applies the options over this builder's. */
    public i_2 E_2(a other) {
        return (i_2) merge(other);
    }

    public i_2 K(Object model) {
        G = model;
        J = true;
        return this;
    }

    public i_2 L(String model) {
        return K(model);
    }

    /** A copy with its own options and listener list. */
    @Override
    @SuppressWarnings("unchecked")
    public i_2<TranscodeType> clone() {
        i_2<TranscodeType> copy = (i_2<TranscodeType>) copy();
        if (H != null) copy.H = new ArrayList<>(H);
        return copy;
    }

    /** Loads the model into the view: placeholder now, the image or the error drawable when done. */
    public void J(ImageView view) {
        glide.load(this, view);
    }
}
