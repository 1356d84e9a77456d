package app.ui.ads;

import android.content.Context;

import h.b.a.g_2;
import h.b.a.i_2;
import h.b.a.j_2;
import h.b.a.o.m_2;
import h.b.a.o.n_2;
import h.b.a.o.s;
import h.b.a.o.u.k_2;
import h.b.a.o.w.c.l_2;

import java.util.ArrayList;

/**
 * Each override calls the parent and casts the result, so chained calls keep this builder type.
 */
public class GlideRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    @Override
    public h.b.a.s.a C(boolean flag) {
        return (GlideRequestBuilder) super.C(flag);
    }

    /**
     * Null listeners are ignored. The list is created on the first add, and later listeners are
     * added to it rather than replacing earlier ones.
     */
    @Override
    public i_2 D(h.b.a.s.d listener) {
        if (listener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(listener);
        }
        return this;
    }

    @Override
    public i_2 E_2(h.b.a.s.a other) {
        return (GlideRequestBuilder) super.E_2(other);
    }

    /**
     * Both overloads store the model and set J themselves, with no call to the parent.
     */
    @Override
    public i_2 K(Object model) {
        G = model;
        J = true;
        return this;
    }

    @Override
    public i_2 L(String model) {
        G = model;
        J = true;
        return this;
    }

    /**
     * a() goes through E_2, the same path as the E_2 override.
     */
    @Override
    public h.b.a.s.a a(h.b.a.s.a other) {
        return (GlideRequestBuilder) super.E_2(other);
    }

    @Override
    public h.b.a.s.a e(Class type) {
        return (GlideRequestBuilder) super.e(type);
    }

    @Override
    public h.b.a.s.a f(k_2 value) {
        return (GlideRequestBuilder) super.f(value);
    }

    @Override
    public h.b.a.s.a g(l_2 value) {
        return (GlideRequestBuilder) super.g(value);
    }

    @Override
    public h.b.a.s.a h(int resourceId) {
        return (GlideRequestBuilder) super.h(resourceId);
    }

    @Override
    public h.b.a.s.a m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public h.b.a.s.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public h.b.a.s.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public h.b.a.s.a q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    public h.b.a.s.a r(int resourceId) {
        return (GlideRequestBuilder) super.r(resourceId);
    }

    @Override
    public h.b.a.s.a s(g_2 value) {
        return (GlideRequestBuilder) super.s(value);
    }

    @Override
    public h.b.a.s.a u(n_2 key, Object value) {
        return (GlideRequestBuilder) super.u(key, value);
    }

    @Override
    public h.b.a.s.a v(m_2 value) {
        return (GlideRequestBuilder) super.v(value);
    }

    @Override
    public h.b.a.s.a w(boolean flag) {
        return (GlideRequestBuilder) super.w(flag);
    }

    @Override
    public h.b.a.s.a x(s value) {
        return (GlideRequestBuilder) y(value, true);
    }

    public GlideRequestBuilder(h.b.a.c glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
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
    public h.b.a.s.a d_5() {
        return clone();
    }
}
