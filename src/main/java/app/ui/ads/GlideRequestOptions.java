package app.ui.ads;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override calls the parent and casts the result, so chained calls stay typed as this class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public BaseRequestOptions C(boolean flag) {
        return (GlideRequestOptions) super.C(flag);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The copy is made through d_5 rather than Object.clone.
     */
    @Override
    public Object clone() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions e(Class type) {
        return (GlideRequestOptions) super.e(type);
    }

    @Override
    public BaseRequestOptions f(DiskCacheStrategy value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    public BaseRequestOptions g(DownsampleStrategy value) {
        return (GlideRequestOptions) super.g(value);
    }

    @Override
    public BaseRequestOptions h(int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }

    @Override
    public BaseRequestOptions i(DecodeFormat value) {
        return (GlideRequestOptions) super.i(value);
    }

    /**
     * Sets the flag directly and returns this without calling the parent.
     */
    @Override
    public BaseRequestOptions l() {
        u = true;
        return this;
    }

    @Override
    public BaseRequestOptions q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    public BaseRequestOptions r(int resourceId) {
        return (GlideRequestOptions) super.r(resourceId);
    }

    @Override
    public BaseRequestOptions s(Priority value) {
        return (GlideRequestOptions) super.s(value);
    }

    @Override
    public BaseRequestOptions u(Option key, Object value) {
        return (GlideRequestOptions) super.u(key, value);
    }

    @Override
    public BaseRequestOptions v(Key value) {
        return (GlideRequestOptions) super.v(value);
    }

    @Override
    public BaseRequestOptions w(boolean flag) {
        return (GlideRequestOptions) super.w(flag);
    }

    @Override
    public BaseRequestOptions x(Transformation value) {
        return (GlideRequestOptions) y(value, true);
    }

    /**
     * GlideRequests uses this to convert options of another type before they are applied.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}
