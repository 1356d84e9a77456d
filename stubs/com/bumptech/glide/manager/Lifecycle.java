// Stand-in for Glide's Lifecycle: what a request manager is tied to; here the application's, which never ends.
package com.bumptech.glide.manager;

/**
 * Empty here; Glide's declares addListener and removeListener.
 */
public interface Lifecycle {
}
