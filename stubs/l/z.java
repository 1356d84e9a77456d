// Stand-in for OkHttp's client: built from its builder, it hands every call on to an okhttp3 client.
package l;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class z {
    /** The served client doing the work. */
    public final OkHttpClient a;

    public z(b builder) {
        a = new OkHttpClient.Builder()
                .connectTimeout(builder.s, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t, TimeUnit.MILLISECONDS)
                .build();
    }

    public static final class b {
        /** Connect timeout in ms. */
        public int s = 10_000;
        /** Read timeout in ms. */
        public int t = 10_000;
    }
}
