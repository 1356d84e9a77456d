/*
 * Checks two rules under Robolectric without a server. Each of the three list callbacks turns a
 * Retrofit outcome into an ApiResult posted to its own LiveData in VideoViewModel: code 0 with the
 * body for a 200, code 1 with a message for a 404 or a 204, and code 2 with the exception for a
 * failure. The response converter must decode by the body's charset, fall back to UTF-8, and
 * reject content left after the value. Helpers build fake Retrofit responses and call the
 * converter directly.
 */
package ixlaro.videostatus.fullscreen;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.network.ApiResult;
import app.network.ResponseCallback;
import app.viewmodel.CategoryCallback;
import app.viewmodel.CategoryVideoCallback;
import app.viewmodel.TrendCallback;
import app.viewmodel.VideoViewModel;
import androidx.lifecycle.MutableLiveData;
import ixlaro.videostatus.fullscreen.model.MainResponse;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.gson.GsonResponseBodyConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the lists rest on: how a call's outcome is sorted, and how a body is read. */
@RunWith(RobolectricTestRunner.class)
public class ApiRulesTest {

    @Test
    public void callbacksPostSuccessBadResponseAndFailureWithTheirCodes() {
        VideoViewModel vm = new VideoViewModel();
        // Callbacks and results are paired by index: trend, categories, videos.
        List<ResponseCallback<MainResponse>> callbacks = List.of(new TrendCallback(vm, null), new CategoryCallback(vm), new CategoryVideoCallback(vm, null));
        List<MutableLiveData<ApiResult>> results = List.of(vm.trendResult, vm.categoriesResult, vm.videosResult);
        MainResponse body = new MainResponse();
        IOException error = new IOException();
        for (int i = 0; i < 3; i++) {
            callbacks.get(i).onResponse(null, response(200, body, null));
            // posted runs the main looper first, so a value the callback posted is delivered
            // before it is read.
            assertSame(body, posted(results.get(i), 0).response);
            callbacks.get(i).onResponse(null, response(404, null, "{\"message\":\"Unknown category: 9\"}"));
            // The message comes from the error body's JSON.
            assertEquals("Unknown category: 9", posted(results.get(i), 1).response.getMessage());
            // 2xx but not 200 is a bad response too; its missing error body gives the fallback message
            callbacks.get(i).onResponse(null, response(204, body, null));
            assertEquals("Something went wrong", posted(results.get(i), 1).response.getMessage());
            callbacks.get(i).onFailure(null, error);
            // A failure carries the very exception it was given.
            assertSame(error, posted(results.get(i), 2).error);
        }
    }

    @Test
    public void converterReadsTheNamedCharsetElseUtf8() throws IOException {
        // é takes one byte in ISO-8859-1 and two in UTF-8, so decoding with the wrong charset
        // would change the text.
        String json = "{\"message\":\"café\"}";
        assertEquals("café", convert("text/plain; charset=ISO-8859-1", json.getBytes(ISO_8859_1)).getMessage());
        // An unknown charset name and a missing content type both decode as UTF-8.
        assertEquals("café", convert("text/plain; charset=no-such-charset", json.getBytes(UTF_8)).getMessage());
        assertEquals("café", convert(null, json.getBytes(UTF_8)).getMessage());
    }

    @Test(expected = JsonIOException.class)
    public void converterFailsOnContentLeftAfterTheValue() throws IOException {
        // Reads only the first element and leaves the rest of the array unread.
        TypeAdapter<Integer> firstOfArray = new TypeAdapter<>() {
            public Integer read(JsonReader in) throws IOException {
                in.beginArray();
                return in.nextInt();
            }

            public void write(JsonWriter out, Integer value) {
            }
        };
        // [1,2] leaves the 2 after the value that was read, so convert must throw JsonIOException.
        new GsonResponseBodyConverter<>(new Gson(), firstOfArray).convert(ResponseBody.create("[1,2]", null));
    }

    static MainResponse convert(String type, byte[] content) throws IOException {
        // Goes through the factory as Retrofit would; the annotations and the Retrofit argument
        // are null because the factory does not read them.
        return (MainResponse) new GsonConverterFactory(new Gson()).responseBodyConverter(MainResponse.class, null, null)
                .convert(ResponseBody.create(content, type == null ? null : MediaType.get(type)));
    }

    static retrofit2.Response<MainResponse> response(int code, MainResponse body, String error) {
        // OkHttp's Response.Builder will not build without a request, protocol, code and message,
        // so all four are set.
        Response raw = new Response.Builder().request(new Request.Builder().url("https://media.example/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("").build();
        // Retrofit accepts an error response only for a non-2xx code, so the 204 case passes a
        // body and no error text and counts as a success on Retrofit's side.
        return error == null ? retrofit2.Response.success(body, raw) : retrofit2.Response.error(ResponseBody.create(error, null), raw);
    }

    static ApiResult posted(MutableLiveData<ApiResult> result, int code) {
        // Runs pending main-looper work, then checks the code before handing back the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, result.getValue().code);
        return result.getValue();
    }
}
