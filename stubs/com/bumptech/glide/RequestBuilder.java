// Stand-in for Glide's RequestBuilder: a load's model, listeners and options; J(view) starts it into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

@SuppressWarnings("rawtypes")
public class RequestBuilder<TranscodeType> extends BaseRequestOptions {
    /** The model (URL, path or content URI) and whether it was set. */
    public Object G;
    public boolean J;
    public List<RequestListener> H;
    final Glide glide;
    /** What the view and listeners get: a Bitmap, or a Drawable. */
    final Class<TranscodeType> transcode;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        transcode = transcodeClass;
        merge(requestManager.defaults);
    }

    /** Adds a listener. */
    public RequestBuilder D(RequestListener listener) {
        if (listener != null) {
            if (H == null) H = new ArrayList<>();
            H.add(listener);
        }
        return this;
    }

    /** Applies the options over this builder's. */
    public RequestBuilder E_2(BaseRequestOptions other) {
        return (RequestBuilder) merge(other);
    }

    public RequestBuilder K(Object model) {
        G = model;
        J = true;
        return this;
    }

    public RequestBuilder L(String model) {
        return K(model);
    }

    /** A copy with its own options and listener list. */
    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> copy = (RequestBuilder<TranscodeType>) copy();
        if (H != null) copy.H = new ArrayList<>(H);
        return copy;
    }

    /** Loads the model into the view: placeholder now, the image or the error drawable when done. */
    public void J(ImageView view) {
        glide.load(this, view);
    }
}
