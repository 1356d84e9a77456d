// Stand-in for Retrofit's Converter: turns one value into another; h_2.a makes converters by type.
package n;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface h_2<F, T> {
    T a(F value) throws IOException;

    abstract class a {
        /** Converter from a response body to the type, or null if this factory can't. */
        public h_2<ResponseBody, ?> b(Type type, Annotation[] annotations, c0 retrofit) {
            return null;
        }

        /** Converter from the type to a request body, or null if this factory can't. */
        public h_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, c0 retrofit) {
            return null;
        }
    }
}
