// Stand-in for Glide's default request-options factory: hands the loader the options the app module gave the builder.
package h.b.a;

public class e {
    private final h.b.a.s.e options;

    public e(d builder, h.b.a.s.e options) {
        this.options = options;
    }

    public h.b.a.s.e a() {
        return options;
    }
}
