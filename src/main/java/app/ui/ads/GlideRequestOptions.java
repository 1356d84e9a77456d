/*
 * Subclasses Glide's RequestOptions so its option setters return this type, cast from the parent's
 * result, and a chain of options stays typed. GlideRequests uses applyOptions to turn any other
 * RequestOptions into one of these before installing it.
 */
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
 * Being final, it cannot be extended further; each setter below follows the same call-and-cast
 * pattern unless noted.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public BaseRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public BaseRequestOptions apply(BaseRequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public BaseRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * The copy is made through BaseRequestOptions.clone rather than Object.clone.
     */
    @Override
    public BaseRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public BaseRequestOptions decode(Class type) {
        return (GlideRequestOptions) super.decode(type);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (GlideRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy value) {
        return (GlideRequestOptions) super.downsample(value);
    }

    @Override
    public BaseRequestOptions error(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    public BaseRequestOptions format(DecodeFormat value) {
        return (GlideRequestOptions) super.format(value);
    }

    /**
     * Sets isLocked directly and returns this same instance, with no call to the parent and no
     * copy.
     */
    @Override
    public BaseRequestOptions lock() {
        isLocked = true;
        return this;
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public BaseRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public BaseRequestOptions priority(Priority value) {
        return (GlideRequestOptions) super.priority(value);
    }

    @Override
    public BaseRequestOptions set(Option key, Object value) {
        return (GlideRequestOptions) super.set(key, value);
    }

    @Override
    public BaseRequestOptions signature(Key value) {
        return (GlideRequestOptions) super.signature(value);
    }

    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public BaseRequestOptions transform(Transformation value) {
        // Calls the two-argument transform with true, the same way GlideRequestBuilder does.
        return (GlideRequestOptions) transform(value, true);
    }

    /**
     * Merges the argument's options into this instance through the parent's apply and returns it;
     * GlideRequests calls it on a new, empty instance to convert a plain RequestOptions.
     */
    public GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }
}
