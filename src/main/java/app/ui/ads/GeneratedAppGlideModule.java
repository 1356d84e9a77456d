/*
 * Forwards Glide's set-up calls to one AppGlideModule instance, so the options and registered
 * components are those of the app's module, and makes every request manager Glide builds a
 * GlideRequests.
 */
package app.ui.ads;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import ixlaro.videostatus.fullscreen.utils.AppGlideModule;

/**
 * What Glide's annotation processor would generate: the image loader finds this class by name,
 * applies the app's AppGlideModule through it and gets GlideRequests as its request manager.
 */
public final class GeneratedAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    private final AppGlideModule appGlideModule = new AppGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Glide calls this for each request manager it needs, so every one is a GlideRequests
        // built with the lifecycle and tree node it is given.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
