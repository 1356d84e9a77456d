// Stand-in for Glide's RequestBuilder: a load's model, listeners and options; into(view) starts it into an ImageView.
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
    public Object model;
    public boolean isModelSet;
    public List<RequestListener> requestListeners;
    final Glide glide;
    /** What the view and listeners get: a Bitmap, or a Drawable. */
    final Class<TranscodeType> transcodeClass;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
        merge(requestManager.defaults);
    }

    /** Adds a listener. */
    public RequestBuilder addListener(RequestListener listener) {
        if (listener != null) {
            if (requestListeners == null) requestListeners = new ArrayList<>();
            requestListeners.add(listener);
        }
        return this;
    }

    /** Applies the options over this builder's. */
    public RequestBuilder apply(BaseRequestOptions other) {
        return (RequestBuilder) merge(other);
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public RequestBuilder load(String model) {
        return load((Object) model);
    }

    /** A copy with its own options and listener list. */
    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> copy = (RequestBuilder<TranscodeType>) copy();
        if (requestListeners != null) copy.requestListeners = new ArrayList<>(requestListeners);
        return copy;
    }

    /** Loads the model into the view: placeholder now, the image or the error drawable when done. */
    public void into(ImageView view) {
        // Returns nothing here, while Glide's into(ImageView) returns the ViewTarget it loads
        // into.
        glide.load(this, view);
    }
}
