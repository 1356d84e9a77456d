// Stand-in for Glide's Option: the key of an extra option set on a request (keys compare by identity).
package com.bumptech.glide.load;

/**
 * Has no key here, so options are equal only by identity, while Glide's Option equals another with
 * the same key string.
 */
public final class Option {
}
