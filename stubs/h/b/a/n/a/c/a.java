// Stand-in for Glide's OkHttp URL loader factory: fetches URL models with a GET through the given OkHttp client.
package h.b.a.n.a.c;

import java.io.IOException;
import java.io.InputStream;

import h.b.a.o.v.g_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a {
    private final OkHttpClient client;

    public a(OkHttpClient client) {
        this.client = client;
    }

    /** Runs the GET and hands back the body's stream (closing it ends the call); a non-2xx answer fails. */
    public InputStream b(g_2 url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url.toString()).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response.body().byteStream();
    }
}
