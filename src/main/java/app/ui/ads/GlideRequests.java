package app.ui.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import h.b.a.i_2;
import h.b.a.j_2;
import h.b.a.p.h_2;
import h.b.a.p.m_2;

public class GlideRequests extends j_2 {
    @Override
    public i_2 i(Class type) {
        // Every call returns a new builder tied to this request manager.
        return new GlideRequestBuilder<>(b, this, type, c);
    }

    @Override
    public i_2 j() {
        return (GlideRequestBuilder) i(Bitmap.class).E_2(j_2.m);
    }

    public i_2 asDrawable() {
        return (GlideRequestBuilder) i(Drawable.class);
    }

    public GlideRequests(h.b.a.c glide, h_2 requestManager, m_2 treeNode, Context context) {
        super(glide, requestManager, treeNode, context);
    }

    /**
     * Options of another type are first copied into a GlideRequestOptions, so the parent only ever
     * receives that type.
     */
    @Override
    public void n(h.b.a.s.e requestOptions) {
        if (!(requestOptions instanceof GlideRequestOptions))
            requestOptions = new GlideRequestOptions().applyOptions(requestOptions);
        super.n(requestOptions);
    }
}
