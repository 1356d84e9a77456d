// Stand-in for Glide's BaseRequestOptions: the options of a load. Setters return a<T>, so subclasses may
// override them with a plain `a` return; i() hands back T, so a chain started on an a<T> ends on T.
package h.b.a.s;

import java.util.HashMap;
import java.util.Map;

import h.b.a.g_2;
import h.b.a.o.b;
import h.b.a.o.m_2;
import h.b.a.o.n_2;
import h.b.a.o.s;
import h.b.a.o.u.k_2;
import h.b.a.o.w.c.i_2;
import h.b.a.o.w.c.l_2;

@SuppressWarnings("unchecked")
public class a<T> implements Cloneable {
    /** Size value of o(): load at the image's own size. */
    public static final int ORIGINAL = Integer.MIN_VALUE;
    private static final s NO_TRANSFORM = (bitmap, width, height) -> bitmap;

    /** Locked: setters refuse to change these options. */
    public boolean u;
    private boolean autoClone;
    // Unset options are null, so a() copies only what the other options set.
    public Integer placeholder;
    public Integer error;
    public Integer width;
    public Integer height;
    public Boolean skipMemoryCache;
    public Boolean onlyRetrieveFromCache;
    public Boolean transformRequired;
    public Class<?> resourceClass;
    public b format;
    public k_2 diskCacheStrategy;
    public l_2 downsample;
    public s transformation;
    public g_2 priority;
    public m_2 signature;
    public Map<n_2, Object> options = new HashMap<>();

    /** Skip the memory cache (neither read nor written). */
    public a<T> C(boolean skip) {
        a<T> t = edit();
        t.skipMemoryCache = skip;
        return t;
    }

    /** Applies the options the other set over these. */
    public a<T> a(a<?> other) {
        return merge(other);
    }

    /** Auto-clone: locks these, and each setter then changes a copy. */
    public a<T> b() {
        autoClone = true;
        u = true;
        return this;
    }

    /** An unlocked copy. */
    public a<T> d_5() {
        return copy();
    }

    protected final a<T> copy() {
        try {
            a<T> copy = (a<T>) super.clone();
            copy.options = new HashMap<>(options);
            copy.u = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The class the image is decoded to. */
    public a<T> e(Class<?> type) {
        a<T> t = edit();
        t.resourceClass = type;
        return t;
    }

    public a<T> f(k_2 strategy) {
        a<T> t = edit();
        t.diskCacheStrategy = strategy;
        return t;
    }

    public a<T> g(l_2 strategy) {
        a<T> t = edit();
        t.downsample = strategy;
        return t;
    }

    /** Error drawable. */
    public a<T> h(int resourceId) {
        a<T> t = edit();
        t.error = resourceId;
        return t;
    }

    /** Decode format. */
    public T i(b value) {
        a<T> t = edit();
        t.format = value;
        return (T) t;
    }

    /** Locks these options. */
    public a<T> l() {
        u = true;
        return this;
    }

    /** No transformation. */
    public a<T> m() {
        return y(NO_TRANSFORM, false);
    }

    /** Shrinks to fit inside the target. */
    public a<T> n() {
        return g(l_2.c).y(new i_2(), false);
    }

    /** Loads at the image's own size: no downsampling or transformation for the target. */
    public a<T> o() {
        return q(ORIGINAL, ORIGINAL);
    }

    /** Target size instead of the view's. */
    public a<T> q(int w, int h) {
        a<T> t = edit();
        t.width = w;
        t.height = h;
        return t;
    }

    /** Placeholder drawable. */
    public a<T> r(int resourceId) {
        a<T> t = edit();
        t.placeholder = resourceId;
        return t;
    }

    public a<T> s(g_2 value) {
        a<T> t = edit();
        t.priority = value;
        return t;
    }

    public a<T> u(n_2 key, Object value) {
        a<T> t = edit();
        t.options.put(key, value);
        return t;
    }

    /** Signature: part of the cache keys. */
    public a<T> v(m_2 value) {
        a<T> t = edit();
        t.signature = value;
        return t;
    }

    /** Load only from the caches; fail otherwise. */
    public a<T> w(boolean only) {
        a<T> t = edit();
        t.onlyRetrieveFromCache = only;
        return t;
    }

    public a<T> x(s value) {
        return y(value, true);
    }

    public a<T> y(s value, boolean required) {
        a<T> t = edit();
        t.transformation = value;
        t.transformRequired = required;
        return t;
    }

    protected final a<T> merge(a<?> o) {
        a<T> t = edit();
        if (o.placeholder != null) t.placeholder = o.placeholder;
        if (o.error != null) t.error = o.error;
        if (o.width != null) t.width = o.width;
        if (o.height != null) t.height = o.height;
        if (o.skipMemoryCache != null) t.skipMemoryCache = o.skipMemoryCache;
        if (o.onlyRetrieveFromCache != null) t.onlyRetrieveFromCache = o.onlyRetrieveFromCache;
        if (o.transformRequired != null) t.transformRequired = o.transformRequired;
        if (o.resourceClass != null) t.resourceClass = o.resourceClass;
        if (o.format != null) t.format = o.format;
        if (o.diskCacheStrategy != null) t.diskCacheStrategy = o.diskCacheStrategy;
        if (o.downsample != null) t.downsample = o.downsample;
        if (o.transformation != null) t.transformation = o.transformation;
        if (o.priority != null) t.priority = o.priority;
        if (o.signature != null) t.signature = o.signature;
        t.options.putAll(o.options);
        return t;
    }

    private a<T> edit() {
        a<T> t = autoClone ? copy() : this;
        if (t.u) throw new IllegalStateException("You cannot modify locked options");
        return t;
    }
}
