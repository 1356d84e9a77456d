/*
 * Decodes a response body for Retrofit: the body's character stream feeds a strict JsonReader, the
 * adapter reads one value, and a trailing check rejects anything after it. Malformed JSON,
 * leftover content and adapter errors all throw out of convert.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a whole response body into one value and always closes the body, whether reading succeeds
 * or throws.
 */
public final class GsonResponseBodyConverter<T> implements Converter {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody responseBody = (ResponseBody) value;
        // A reader stored earlier on the body is reused, so a second read does not open a new one.
        // UTF-8 is used when there is no content type, no charset, or a charset name the
        // platform rejects.
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        // Strict mode rejects JSON extensions such as comments, single quotes or unquoted names,
        // throwing MalformedJsonException, which is an IOException.
        jsonReader.setLenient(false);
        Object result;
        try {
            result = adapter.read(jsonReader);
            // Content left after the value fails the call instead of being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            responseBody.close();
        }
        return result;
    }
}
