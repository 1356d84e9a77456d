package app.ui.ads;

import h.b.a.g_2;
import h.b.a.o.m_2;
import h.b.a.o.n_2;
import h.b.a.o.s;
import h.b.a.o.u.k_2;
import h.b.a.o.w.c.l_2;

/**
 * Each override calls the parent and casts the result, so chained calls stay typed as this class.
 */
public final class GlideRequestOptions extends h.b.a.s.e implements Cloneable {
    @Override
    public h.b.a.s.a C(boolean flag) {
        return (GlideRequestOptions) super.C(flag);
    }

    @Override
    public h.b.a.s.a a(h.b.a.s.a other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public h.b.a.s.a b() {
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
    public h.b.a.s.a d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public h.b.a.s.a e(Class type) {
        return (GlideRequestOptions) super.e(type);
    }

    @Override
    public h.b.a.s.a f(k_2 value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    public h.b.a.s.a g(l_2 value) {
        return (GlideRequestOptions) super.g(value);
    }

    @Override
    public h.b.a.s.a h(int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }

    @Override
    public h.b.a.s.a i(h.b.a.o.b value) {
        return (GlideRequestOptions) super.i(value);
    }

    /**
     * Sets the flag directly and returns this without calling the parent.
     */
    @Override
    public h.b.a.s.a l() {
        u = true;
        return this;
    }

    @Override
    public h.b.a.s.a q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    public h.b.a.s.a r(int resourceId) {
        return (GlideRequestOptions) super.r(resourceId);
    }

    @Override
    public h.b.a.s.a s(g_2 value) {
        return (GlideRequestOptions) super.s(value);
    }

    @Override
    public h.b.a.s.a u(n_2 key, Object value) {
        return (GlideRequestOptions) super.u(key, value);
    }

    @Override
    public h.b.a.s.a v(m_2 value) {
        return (GlideRequestOptions) super.v(value);
    }

    @Override
    public h.b.a.s.a w(boolean flag) {
        return (GlideRequestOptions) super.w(flag);
    }

    @Override
    public h.b.a.s.a x(s value) {
        return (GlideRequestOptions) y(value, true);
    }

    /**
     * GlideRequests uses this to convert options of another type before they are applied.
     */
    public GlideRequestOptions applyOptions(h.b.a.s.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }
}
