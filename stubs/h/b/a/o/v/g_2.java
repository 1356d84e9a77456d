// Stand-in for Glide's GlideUrl: the model of an image fetched by URL.
package h.b.a.o.v;

public class g_2 {
    private final String url;

    public g_2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
