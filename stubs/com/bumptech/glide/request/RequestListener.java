// Stand-in for Glide's RequestListener: told on the main thread how a load ended.
package com.bumptech.glide.request;

/**
 * Glide's callbacks also get the Target and flags such as isFirstResource.
 */
public interface RequestListener {
    /** The load failed; returning true keeps the error drawable off the view. */
    boolean onLoadFailed(Exception error, Object model);

    /** The load finished with this resource; returning true keeps it off the view. */
    boolean onResourceReady(Object resource, Object model);
}
