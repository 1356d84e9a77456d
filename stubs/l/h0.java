// Stand-in for OkHttp's Response, as n.a0 holds it: the okhttp3 response and its HTTP code.
package l;

import okhttp3.Response;

public class h0 {
    public final Response a;
    /** The HTTP status code. */
    public final int d;

    public h0(Response response) {
        a = response;
        d = response.code();
    }
}
