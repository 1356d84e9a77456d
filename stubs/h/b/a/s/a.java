// Stand-in for Glide's BaseRequestOptions: the options of a load, kept by name (an extra option by its key). Setters
// return a<T>, so subclasses may override them with a plain `a` return; i() hands back T, so a chain started on an a<T> ends on T.
package h.b.a.s;

import java.util.HashMap;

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

    /** Locked: setters refuse to change these options. */
    public boolean u;
    private boolean autoClone;
    /** Only the options set here, so a(other) lays just those over these. */
    public HashMap<Object, Object> options = new HashMap<>();

    /** Skip the memory cache (neither read nor written). */
    public a<T> C(boolean skip) {
        return set("skipMemoryCache", skip);
    }

    /** Applies the options the other set over these. */
    public a<T> a(a<?> other) {
        return merge(other);
    }

    /** Auto-clone: locks these, and each setter then changes a copy. */
    public a<T> b() {
        autoClone = true;
        return l();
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
        return set("decode", type);
    }

    public a<T> f(k_2 strategy) {
        return set("diskCacheStrategy", strategy);
    }

    public a<T> g(l_2 strategy) {
        return set("downsample", strategy);
    }

    /** Error drawable. */
    public a<T> h(int resourceId) {
        return set("error", resourceId);
    }

    /** Decode format. */
    public T i(b value) {
        return (T) set("format", value);
    }

    /** Locks these options. */
    public a<T> l() {
        u = true;
        return this;
    }

    /** No transformation. */
    public a<T> m() {
        return y(null, false);
    }

    /** Fits inside the target. */
    public a<T> n() {
        return g(l_2.c).y(new i_2(), false);
    }

    /** Loads at the image's own size: no downsampling or transformation for the target. */
    public a<T> o() {
        return q(ORIGINAL, ORIGINAL);
    }

    /** Target size instead of the view's. */
    public a<T> q(int w, int h) {
        return set("size", new int[]{w, h});
    }

    /** Placeholder drawable. */
    public a<T> r(int resourceId) {
        return set("placeholder", resourceId);
    }

    public a<T> s(g_2 value) {
        return set("priority", value);
    }

    public a<T> u(n_2 key, Object value) {
        return set(key, value);
    }

    /** Signature: part of the cache keys. */
    public a<T> v(m_2 value) {
        return set("signature", value);
    }

    /** Load only from the caches; fail otherwise. */
    public a<T> w(boolean only) {
        return set("onlyRetrieveFromCache", only);
    }

    public a<T> x(s value) {
        return y(value, true);
    }

    /** Every transformation applies to the bitmaps loaded here, so whether one is required changes nothing. */
    public a<T> y(s value, boolean required) {
        return set("transformation", value);
    }

    protected final a<T> merge(a<?> other) {
        a<T> t = edit();
        t.options.putAll(other.options);
        return t;
    }

    private a<T> set(Object key, Object value) {
        a<T> t = edit();
        t.options.put(key, value);
        return t;
    }

    private a<T> edit() {
        a<T> t = autoClone ? copy() : this;
        if (t.u) throw new IllegalStateException("You cannot modify locked options");
        return t;
    }
}
