// Stand-in for Glide's DiskCacheStrategy: whether fetched bytes go through the disk cache.
package h.b.a.o.u;

public enum k_2 {
    /** Fetched bytes are kept on disk and read from there next time (the default). */
    DATA,
    /** The disk cache is neither read nor written. */
    NONE
}
