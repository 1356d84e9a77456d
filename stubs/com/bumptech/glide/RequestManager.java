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
    public static final BaseRequestOptions m = new RequestOptions().e(Bitmap.class).l();
    public final Glide b;
    public final Context c;
    RequestOptions defaults;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        b = glide;
        c = context;
        n(glide.defaults);
    }

    public RequestBuilder i(Class type) {
        return new RequestBuilder<>(b, this, type, c);
    }

    /** A builder loading a Bitmap. */
    public RequestBuilder j() {
        return i(Bitmap.class).E_2(m);
    }

    /** A builder loading a Drawable. */
    public RequestBuilder p() {
        return i(Drawable.class);
    }

    /** Sets the options every new builder starts from (a copy of them is kept). */
    public void n(RequestOptions options) {
        defaults = (RequestOptions) options.d_5().b();
    }
}
