// Stand-in for Glide's AppGlideModule: the app's hooks to set the builder's options and register loaders.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public abstract class AppGlideModule {
    /** Whether modules listed in the manifest are wanted too (this stand-in reads none). */
    public boolean isManifestParsingEnabled() {
        return true;
    }

    /** Sets options on the builder before the loader is made. */
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    /** Registers loaders once the loader is made. */
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

    /** Makes the request manager, as Glide's RequestManagerFactory.build does; the app's generated module makes its own type. */
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new RequestManager(glide, lifecycle, treeNode, context);
    }
}
