// Stand-in for the Glide okhttp3 integration's OkHttpUrlLoader.Factory: fetches URL models with a GET through the given OkHttp client.
package com.bumptech.glide.integration.okhttp3;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUrlLoader {
    public static class Factory {
        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        /** Runs the GET and hands back the body's stream (closing it ends the call); a non-2xx answer fails. */
        public InputStream fetch(GlideUrl url) throws IOException {
            // Sends only the URL here, while Glide's OkHttpStreamFetcher also adds the GlideUrl's
            // headers to the request.
            Response response = client.newCall(new Request.Builder().url(url.toString()).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().byteStream();
        }
    }
}
