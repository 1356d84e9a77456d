// Stand-in for Retrofit: makes an API interface from its annotations; each method posts its form fields to base URL + path.
package n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import n.i0.c;
import n.i0.e;
import n.i0.o_2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class c0 {
    public final String baseUrl;
    public final OkHttpClient client;
    public final h_2.a factory;

    /** baseUrl ends with '/'; converters come from the one factory. */
    public c0(String baseUrl, OkHttpClient client, h_2.a factory) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <S> S a(Class<S> service) {
        return (S) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private d<?> call(Method method, Object[] args) {
        o_2 post = method.getAnnotation(o_2.class);
        if (post == null || method.getAnnotation(e.class) == null) {
            throw new IllegalArgumentException(method + " is not a form-encoded POST");
        }
        FormBody.Builder form = new FormBody.Builder();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                // A null value leaves its field out.
                if (annotation instanceof c && args[i] != null) {
                    form.add(((c) annotation).value(), String.valueOf(args[i]));
                }
            }
        }
        Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        h_2<ResponseBody, ?> converter = factory.b(bodyType, method.getAnnotations(), this);
        Request request = new Request.Builder().url(baseUrl + post.value()).post(form.build()).build();
        return new d(client, request, converter);
    }
}
