// Stand-in for OkHttp's RequestBody: holds the okhttp3 body it stands for.
package l;

import okhttp3.RequestBody;

public class f0 {
    public final RequestBody a;

    public f0(RequestBody body) {
        a = body;
    }
}
