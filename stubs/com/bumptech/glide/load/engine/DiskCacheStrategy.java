// Stand-in for Glide's DiskCacheStrategy: the type of a request's disk-cache option (no caller names a value; fetched bytes always go through the disk cache).
package com.bumptech.glide.load.engine;

/**
 * Empty here; Glide's has ALL, NONE, DATA, RESOURCE and AUTOMATIC.
 */
public enum DiskCacheStrategy {
}
