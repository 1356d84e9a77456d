/*
 * Narrows Glide's RequestBuilder so each chained option returns this subclass. Most overrides call
 * the parent and cast its result back, while addListener and both load overloads set the inherited
 * fields directly. GlideRequests creates instances through its as method, so every request built
 * there passes through these overrides.
 */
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

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Each of these casts relies on the parent returning a GlideRequestBuilder, which holds while
     * it returns this instance or a clone of it.
     */
    @Override
    public BaseRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder) super.skipMemoryCache(flag);
    }

    /**
     * Appends the listener to requestListeners, creating the list on first use; a null listener is
     * ignored and the list is left as it was, and no parent method is called.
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

    /**
     * Merges the given options into this builder through the parent; the result is cast back to
     * keep the chain typed.
     */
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

    @Override
    public BaseRequestOptions decode(Class type) {
        return (GlideRequestBuilder) super.decode(type);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (GlideRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy value) {
        return (GlideRequestBuilder) super.downsample(value);
    }

    @Override
    public BaseRequestOptions error(int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    public BaseRequestOptions dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    public BaseRequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    /**
     * The parent applies a single size as both width and height.
     */
    @Override
    public BaseRequestOptions override(int size) {
        return (GlideRequestBuilder) super.override(size);
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions placeholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public BaseRequestOptions priority(Priority value) {
        return (GlideRequestBuilder) super.priority(value);
    }

    @Override
    public BaseRequestOptions set(Option key, Object value) {
        return (GlideRequestBuilder) super.set(key, value);
    }

    @Override
    public BaseRequestOptions signature(Key value) {
        return (GlideRequestBuilder) super.signature(value);
    }

    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public BaseRequestOptions transform(Transformation value) {
        // Calls the two-argument transform with true rather than the parent's one-argument
        // version.
        return (GlideRequestBuilder) transform(value, true);
    }

    /**
     * Takes the same arguments as the parent and stores nothing of its own.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Narrows the return type so a copy can be chained without a cast by the caller.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }
}
