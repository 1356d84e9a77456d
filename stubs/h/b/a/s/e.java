// Stand-in for Glide's RequestOptions: options made on their own (the app module's defaults).
package h.b.a.s;

import h.b.a.o.s;
import h.b.a.o.w.c.l_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e extends a {
    /** Downsamples with the strategy and applies the transformation where it fits. */
    public a<e> A(l_2 strategy, s transformation) {
        return g(strategy).y(transformation, false);
    }
}
