// Stand-in for Glide's GlideBuilder: what the app module sets before the loader is made.
package h.b.a;

public class d {
    /** Memory cache of decoded bitmaps. */
    h.b.a.o.u.d0.h_2 memoryCache;
    /** Disk cache of fetched bytes. */
    h.b.a.o.u.d0.g_2 diskCacheFactory;
    /** Log level (android.util.Log's): loads are logged at DEBUG, failures at WARN, when at or above it. */
    int logLevel = android.util.Log.INFO;
    /** Default request options. */
    h.b.a.s.e defaultRequestOptions;

    public d setMemoryCache(h.b.a.o.u.d0.h_2 memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public d setDiskCache(h.b.a.o.u.d0.g_2 diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    public d setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public d setDefaultRequestOptions(h.b.a.s.e requestOptions) {
        defaultRequestOptions = requestOptions;
        return this;
    }
}
