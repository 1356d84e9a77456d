// Stand-in for Glide's BaseRequestOptions: the options of a load, kept by name (an extra option by its key). Setters
// return BaseRequestOptions<T>, so subclasses may override them with a plain `BaseRequestOptions` return; i() hands
// back T, so a chain started on a BaseRequestOptions<T> ends on T.
package com.bumptech.glide.request;

import java.util.HashMap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

@SuppressWarnings("unchecked")
public class BaseRequestOptions<T> implements Cloneable {
    /** Size value of o(): load at the image's own size. */
    public static final int ORIGINAL = Integer.MIN_VALUE;

    /** Locked: setters refuse to change these options. */
    public boolean u;
    private boolean autoClone;
    /** Only the options set here, so a(other) lays just those over these. */
    public HashMap<Object, Object> options = new HashMap<>();

    /** Skip the memory cache (neither read nor written). */
    public BaseRequestOptions<T> C(boolean skip) {
        return set("skipMemoryCache", skip);
    }

    /** Applies the options the other set over these. */
    public BaseRequestOptions<T> a(BaseRequestOptions<?> other) {
        return merge(other);
    }

    /** Auto-clone: locks these, and each setter then changes a copy. */
    public BaseRequestOptions<T> b() {
        autoClone = true;
        return l();
    }

    /** An unlocked copy. */
    public BaseRequestOptions<T> d_5() {
        return copy();
    }

    protected final BaseRequestOptions<T> copy() {
        try {
            BaseRequestOptions<T> copy = (BaseRequestOptions<T>) super.clone();
            copy.options = new HashMap<>(options);
            copy.u = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The class the image is decoded to. */
    public BaseRequestOptions<T> e(Class<?> type) {
        return set("decode", type);
    }

    public BaseRequestOptions<T> f(DiskCacheStrategy strategy) {
        return set("diskCacheStrategy", strategy);
    }

    public BaseRequestOptions<T> g(DownsampleStrategy strategy) {
        return set("downsample", strategy);
    }

    /** Error drawable. */
    public BaseRequestOptions<T> h(int resourceId) {
        return set("error", resourceId);
    }

    /** Decode format. */
    public T i(DecodeFormat value) {
        return (T) set("format", value);
    }

    /** Locks these options. */
    public BaseRequestOptions<T> l() {
        u = true;
        return this;
    }

    /** No transformation. */
    public BaseRequestOptions<T> m() {
        return y(null, false);
    }

    /** Fits inside the target. */
    public BaseRequestOptions<T> n() {
        return g(DownsampleStrategy.c).y(new FitCenter(), false);
    }

    /** Loads at the image's own size: no downsampling or transformation for the target. */
    public BaseRequestOptions<T> o() {
        return q(ORIGINAL, ORIGINAL);
    }

    /** Target size instead of the view's. */
    public BaseRequestOptions<T> q(int w, int h) {
        return set("size", new int[]{w, h});
    }

    /** Placeholder drawable. */
    public BaseRequestOptions<T> r(int resourceId) {
        return set("placeholder", resourceId);
    }

    public BaseRequestOptions<T> s(Priority value) {
        return set("priority", value);
    }

    public BaseRequestOptions<T> u(Option key, Object value) {
        return set(key, value);
    }

    /** Signature: part of the cache keys. */
    public BaseRequestOptions<T> v(Key value) {
        return set("signature", value);
    }

    /** Load only from the caches; fail otherwise. */
    public BaseRequestOptions<T> w(boolean only) {
        return set("onlyRetrieveFromCache", only);
    }

    public BaseRequestOptions<T> x(Transformation value) {
        return y(value, true);
    }

    /** Every transformation applies to the bitmaps loaded here, so whether one is required changes nothing. */
    public BaseRequestOptions<T> y(Transformation value, boolean required) {
        return set("transformation", value);
    }

    protected final BaseRequestOptions<T> merge(BaseRequestOptions<?> other) {
        BaseRequestOptions<T> t = edit();
        t.options.putAll(other.options);
        return t;
    }

    private BaseRequestOptions<T> set(Object key, Object value) {
        BaseRequestOptions<T> t = edit();
        t.options.put(key, value);
        return t;
    }

    private BaseRequestOptions<T> edit() {
        BaseRequestOptions<T> t = autoClone ? copy() : this;
        if (t.u) throw new IllegalStateException("You cannot modify locked options");
        return t;
    }
}
