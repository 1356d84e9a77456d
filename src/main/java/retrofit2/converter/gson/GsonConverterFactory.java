/*
 * Connects Gson to Retrofit: each converter request looks up the TypeAdapter for the declared type
 * once, and the response and request converters then reuse that adapter for every body they
 * handle.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Chooses converters by declared type only; the annotations and the Retrofit argument are never
 * read.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * The one Gson passed to every converter made here, so its settings and adapter cache apply to
     * all of them.
     */
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Response bodies are read by GsonResponseBodyConverter, using the adapter looked up for the
        // full declared type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // TypeToken keeps generic arguments, so a type such as List<VideoItem> gets an adapter for
        // VideoItem elements rather than for a raw list.
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies are written by GsonRequestBodyConverter, using the same lookup as the
        // response side.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
