// Stand-in for Glide's Registry: the loader factory for each model and data class.
package h.b.a;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 {
    private final Map<List<Class<?>>, h.b.a.n.a.c.a> loaders = new HashMap<>();

    /** Registers the factory for loading the model class as the data class, replacing any earlier one. */
    public synchronized void i(Class<?> model, Class<?> data, h.b.a.n.a.c.a factory) {
        loaders.put(List.of(model, data), factory);
    }

    synchronized h.b.a.n.a.c.a a(Class<?> model, Class<?> data) {
        return loaders.get(List.of(model, data));
    }
}
