// Stand-in for Glide's Key: a request's signature; its toString() is added to the cache keys.
package com.bumptech.glide.load;

/**
 * Declares none of Glide's Key methods, such as updateDiskCacheKey.
 */
public interface Key {
}
