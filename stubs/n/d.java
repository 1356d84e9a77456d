// Stand-in for Retrofit's Call: one request, sent by z(callback) over OkHttp; the outcome reaches the callback on the main thread.
package n;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class d<T> {
    public final OkHttpClient a;
    public final Request b;
    public final h_2<ResponseBody, T> c;

    public d(OkHttpClient client, Request request, h_2<ResponseBody, T> converter) {
        a = client;
        b = request;
        c = converter;
    }

    /** Sends the request asynchronously. */
    public void z(f_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        a.newCall(b).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // The error body is read in full now, so it can be read after the connection is gone.
                    a0<T> result = response.isSuccessful()
                            ? new a0<>(response, c.a(body), null)
                            : new a0<>(response, null, ResponseBody.create(body.bytes(), body.contentType()));
                    main.post(() -> callback.onResponse(d.this, result));
                } catch (Exception e) {
                    // A body the converter can't read fails the call.
                    main.post(() -> callback.onFailure(d.this, e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(d.this, e));
            }
        });
    }
}
