// Stand-in for Retrofit's Response: the raw response, and the converted body (2xx) or the error body.
package n;

import l.h0;
import l.i0;

public class a0<T> {
    public final h0 a;
    public final T b;
    public final i0 c;

    public a0(h0 raw, T body, i0 errorBody) {
        a = raw;
        b = body;
        c = errorBody;
    }

    /** True for a 2xx code. */
    public boolean b() {
        return a.d >= 200 && a.d < 300;
    }
}
