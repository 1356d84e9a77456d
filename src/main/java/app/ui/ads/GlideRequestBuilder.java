package app.ui.ads;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

/**
 * Each override calls the parent and casts the result, so chained calls keep this builder type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public BaseRequestOptions C(boolean flag) {
        return (GlideRequestBuilder) super.C(flag);
    }

    /**
     * Null listeners are ignored. The list is created on the first add, and later listeners are
     * added to it rather than replacing earlier ones.
     */
    @Override
    public RequestBuilder addListener(RequestListener listener) {
        if (listener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(listener);
        }
        return this;
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions other) {
        return (GlideRequestBuilder) super.apply(other);
    }

    /**
     * Both overloads store the model and set isModelSet themselves, with no call to the parent.
     */
    @Override
    public RequestBuilder load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    @Override
    public RequestBuilder load(String model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    /**
     * a() goes through apply, the same path as the apply override.
     */
    @Override
    public BaseRequestOptions a(BaseRequestOptions other) {
        return (GlideRequestBuilder) super.apply(other);
    }

    @Override
    public BaseRequestOptions e(Class type) {
        return (GlideRequestBuilder) super.e(type);
    }

    @Override
    public BaseRequestOptions f(DiskCacheStrategy value) {
        return (GlideRequestBuilder) super.f(value);
    }

    @Override
    public BaseRequestOptions g(DownsampleStrategy value) {
        return (GlideRequestBuilder) super.g(value);
    }

    @Override
    public BaseRequestOptions h(int resourceId) {
        return (GlideRequestBuilder) super.h(resourceId);
    }

    @Override
    public BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public BaseRequestOptions q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    public BaseRequestOptions r(int resourceId) {
        return (GlideRequestBuilder) super.r(resourceId);
    }

    @Override
    public BaseRequestOptions s(Priority value) {
        return (GlideRequestBuilder) super.s(value);
    }

    @Override
    public BaseRequestOptions u(Option key, Object value) {
        return (GlideRequestBuilder) super.u(key, value);
    }

    @Override
    public BaseRequestOptions v(Key value) {
        return (GlideRequestBuilder) super.v(value);
    }

    @Override
    public BaseRequestOptions w(boolean flag) {
        return (GlideRequestBuilder) super.w(flag);
    }

    @Override
    public BaseRequestOptions x(Transformation value) {
        return (GlideRequestBuilder) y(value, true);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    /**
     * d_5 returns clone(), so it copies this builder.
     */
    @Override
    public BaseRequestOptions d_5() {
        return clone();
    }
}
