package app.ui.ads;

import android.content.Context;

import h.b.a.c;
import h.b.a.d;
import h.b.a.h_2;
import h.b.a.j_2;
import h.b.a.p.m_2;

import ixlaro.videostatus.fullscreen.utils.AppGlideModule;

/**
 * What Glide's annotation processor would generate: the image loader finds this class by name,
 * applies the app's AppGlideModule through it and gets GlideRequests as its request manager.
 */
public final class GeneratedAppGlideModule extends h.b.a.q.a {
    private final AppGlideModule appGlideModule = new AppGlideModule();

    @Override
    public void b(Context context, d builder) {
        appGlideModule.b(context, builder);
    }

    @Override
    public void a(Context context, c glide, h_2 registry) {
        appGlideModule.a(context, glide, registry);
    }

    @Override
    public j_2 d(c glide, h.b.a.p.h_2 lifecycle, m_2 treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
