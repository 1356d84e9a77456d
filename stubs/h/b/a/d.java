// Stand-in for Glide's GlideBuilder: what the app module sets before the loader is made.
package h.b.a;

public class d {
    /** Memory cache of decoded bitmaps. */
    public h.b.a.o.u.d0.h_2 e;
    /** Disk cache of fetched bytes. */
    public h.b.a.o.u.d0.g_2 h;
    /** Log level (android.util.Log's): loads are logged at DEBUG, failures at WARN, when at or above it. */
    public int k = android.util.Log.INFO;
    /** Default request options. */
    public e l;
}
