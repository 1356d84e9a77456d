// Stand-in for Glide's RequestManager: hands out request builders that start from its default options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /** Options that decode to a Bitmap. */
    public static final BaseRequestOptions DECODE_TYPE_BITMAP = new RequestOptions().decode(Bitmap.class).lock();
    public final Glide glide;
    public final Context context;
    RequestOptions defaults;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The lifecycle and tree node are ignored here, while Glide's RequestManager registers
        // itself on the lifecycle to pause and resume its requests.
        this.glide = glide;
        this.context = context;
        setRequestOptions(glide.defaults);
    }

    public RequestBuilder as(Class type) {
        return new RequestBuilder<>(glide, this, type, context);
    }

    /** A builder loading a Bitmap. */
    public RequestBuilder asBitmap() {
        return as(Bitmap.class).apply(DECODE_TYPE_BITMAP);
    }

    /** A builder loading a Drawable. */
    public RequestBuilder asDrawable() {
        return as(Drawable.class);
    }

    /** Sets the options every new builder starts from (a copy of them is kept). */
    public void setRequestOptions(RequestOptions options) {
        defaults = (RequestOptions) options.clone().autoClone();
    }
}
