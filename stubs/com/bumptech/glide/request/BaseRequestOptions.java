// Stand-in for Glide's BaseRequestOptions: the options of a load, kept by name (an extra option by its key). Setters
// return BaseRequestOptions<T>, so subclasses may override them with a plain `BaseRequestOptions` return; format()
// hands back T, so a chain started on a BaseRequestOptions<T> ends on T.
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
    /** Locked: setters refuse to change these options. */
    public boolean isLocked;
    private boolean autoClone;
    /** Only the options set here, so apply(other) lays just those over these. */
    public HashMap<Object, Object> options = new HashMap<>();

    /** Skip the memory cache (neither read nor written). */
    public BaseRequestOptions<T> skipMemoryCache(boolean skip) {
        return set("skipMemoryCache", skip);
    }

    /** Applies the options the other set over these. */
    public BaseRequestOptions<T> apply(BaseRequestOptions<?> other) {
        return merge(other);
    }

    /** Auto-clone: locks these, and each setter then changes a copy. */
    public BaseRequestOptions<T> autoClone() {
        autoClone = true;
        return lock();
    }

    /** An unlocked copy. */
    public BaseRequestOptions<T> clone() {
        return copy();
    }

    protected final BaseRequestOptions<T> copy() {
        try {
            BaseRequestOptions<T> copy = (BaseRequestOptions<T>) super.clone();
            copy.options = new HashMap<>(options);
            copy.isLocked = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The class the image is decoded to. */
    public BaseRequestOptions<T> decode(Class<?> type) {
        return set("decode", type);
    }

    public BaseRequestOptions<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return set("diskCacheStrategy", strategy);
    }

    public BaseRequestOptions<T> downsample(DownsampleStrategy strategy) {
        return set("downsample", strategy);
    }

    /** Error drawable. */
    public BaseRequestOptions<T> error(int resourceId) {
        return set("error", resourceId);
    }

    /** Decode format. */
    public T format(DecodeFormat value) {
        return (T) set("format", value);
    }

    /** Locks these options. */
    public BaseRequestOptions<T> lock() {
        isLocked = true;
        return this;
    }

    /** No transformation. */
    public BaseRequestOptions<T> dontTransform() {
        return transform(null, false);
    }

    /** Fits inside the target. */
    public BaseRequestOptions<T> fitCenter() {
        // Marks FitCenter optional here, while Glide's fitCenter() makes it required; transform
        // ignores the flag here anyway.
        return downsample(DownsampleStrategy.FIT_CENTER).transform(new FitCenter(), false);
    }

    /** Target size for both sides (Target.SIZE_ORIGINAL: the image's own size, no downsampling or transformation). */
    public BaseRequestOptions<T> override(int size) {
        return override(size, size);
    }

    /** Target size instead of the view's. */
    public BaseRequestOptions<T> override(int w, int h) {
        return set("size", new int[]{w, h});
    }

    /** Placeholder drawable. */
    public BaseRequestOptions<T> placeholder(int resourceId) {
        return set("placeholder", resourceId);
    }

    public BaseRequestOptions<T> priority(Priority value) {
        return set("priority", value);
    }

    public BaseRequestOptions<T> set(Option key, Object value) {
        // Accepts a null value here, while Glide's set throws on a null option or value.
        return set((Object) key, value);
    }

    /** Signature: part of the cache keys. */
    public BaseRequestOptions<T> signature(Key value) {
        return set("signature", value);
    }

    /** Load only from the caches; fail otherwise. */
    public BaseRequestOptions<T> onlyRetrieveFromCache(boolean only) {
        return set("onlyRetrieveFromCache", only);
    }

    public BaseRequestOptions<T> transform(Transformation value) {
        return transform(value, true);
    }

    /** Every transformation applies to the bitmaps loaded here, so whether one is required changes nothing. */
    public BaseRequestOptions<T> transform(Transformation value, boolean required) {
        return set("transformation", value);
    }

    protected final BaseRequestOptions<T> merge(BaseRequestOptions<?> other) {
        BaseRequestOptions<T> t = edit();
        t.options.putAll(other.options);
        return t;
    }

    private BaseRequestOptions<T> set(Object key, Object value) {
        // Keeps every option in the one map by name, while Glide keeps fields with bit flags for
        // those set and extra options in an Options object.
        BaseRequestOptions<T> t = edit();
        t.options.put(key, value);
        return t;
    }

    private BaseRequestOptions<T> edit() {
        BaseRequestOptions<T> t = autoClone ? copy() : this;
        if (t.isLocked) throw new IllegalStateException("You cannot modify locked options");
        return t;
    }
}
