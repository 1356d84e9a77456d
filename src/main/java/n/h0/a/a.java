package n.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import n.c0;
import n.h_2;

/**
 * Chooses converters by declared type only; the annotations and the c0 argument are never read.
 */
public final class a extends h_2.a {

    public final Gson a;

    public a(Gson gson) {
        a = gson;
    }

    @Override
    public h_2<ResponseBody, ?> b(Type type, Annotation[] annotations, c0 retrofit) {
        // Response bodies are read by c, using the adapter looked up for the full declared type.
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new c<>(a, adapter);
    }

    @Override
    public h_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, c0 retrofit) {
        // Request bodies are written by b, using the same lookup as the response side.
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return new b<>(a, adapter);
    }
}
