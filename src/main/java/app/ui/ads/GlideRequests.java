/*
 * Replaces Glide's RequestManager so requests start as GlideRequestBuilder and default options are
 * held as GlideRequestOptions.
 */
package app.ui.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    @Override
    public RequestBuilder as(Class type) {
        return new GlideRequestBuilder<>(glide, this, type, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Bitmap requests get the manager's bitmap decode options applied; drawable requests below
        // get none.
        return (GlideRequestBuilder) as(Bitmap.class).apply(RequestManager.DECODE_TYPE_BITMAP);
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        // Options of any other class are copied into a new GlideRequestOptions first, so the
        // parent always receives this app's options type.
        if (!(requestOptions instanceof GlideRequestOptions))
            requestOptions = new GlideRequestOptions().applyOptions(requestOptions);
        super.setRequestOptions(requestOptions);
    }
}
