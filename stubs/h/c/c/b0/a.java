// Stand-in for Gson's TypeToken: a type, handed on as a com.google.gson TypeToken.
package h.c.c.b0;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public class a<T> {
    public final TypeToken<T> a;

    @SuppressWarnings("unchecked")
    public a(Type type) {
        a = (TypeToken<T>) TypeToken.get(type);
    }
}
