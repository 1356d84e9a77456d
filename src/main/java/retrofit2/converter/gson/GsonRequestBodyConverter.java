/*
 * Serialises one value through the adapter into a JsonWriter over a UTF-8 writer on an okio
 * Buffer, then hands the buffered bytes to OkHttp as an application/json body.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Writes one value as JSON into an in-memory buffer and returns that buffer as a request body.
 */
public final class GsonRequestBodyConverter<T> implements Converter {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    /**
     * Encoding for the writer; it must stay in line with the charset named in MEDIA_TYPE.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    /**
     * Adapter for T, chosen by GsonConverterFactory from the declared parameter type.
     */
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        // Null fields are left out, so an object with a null title and id 7 is written as
        // {"id":7}.
        jsonWriter.setSerializeNulls(false);
        adapter.write(jsonWriter, (T) value);
        // Closing comes before buffer.readByteString(), so nothing still held by the writers is left
        // out of the body.
        jsonWriter.close();
        // readByteString takes all the buffered bytes and leaves the buffer empty, so the body
        // holds a fixed copy of the JSON.
        return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
