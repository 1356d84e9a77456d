// Stand-in for Gson: hands on to com.google.gson.Gson, naming fields by h.c.c.z.b where present.
package h.c.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class i_2 {
    public final Gson a = new GsonBuilder()
            .setFieldNamingStrategy(f -> {
                h.c.c.z.b name = f.getAnnotation(h.c.c.z.b.class);
                return name != null ? name.value() : f.getName();
            })
            .create();

    public <T> T b(String json, Class<T> type) {
        return a.fromJson(json, type);
    }

    public <T> x<T> c(h.c.c.b0.a<T> type) {
        return new x<>(a.getAdapter(type.a));
    }
}
