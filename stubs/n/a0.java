// Stand-in for Retrofit's Response: the raw response, and the converted body (2xx) or the error body.
package n;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class a0<T> {
    public final Response a;
    public final T b;
    public final ResponseBody c;

    public a0(Response raw, T body, ResponseBody errorBody) {
        a = raw;
        b = body;
        c = errorBody;
    }

    /** True for a 2xx code. */
    public boolean b() {
        return a.code() >= 200 && a.code() < 300;
    }
}
