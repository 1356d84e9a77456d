// Stand-in for Glide's Registry: the loader factory for each model and data class.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

public class Registry {
    private final Map<List<Class<?>>, OkHttpUrlLoader.Factory> loaders = new HashMap<>();

    /** Registers the factory for loading the model class as the data class, replacing any earlier one. */
    public synchronized void replace(Class<?> model, Class<?> data, OkHttpUrlLoader.Factory factory) {
        // Takes only OkHttpUrlLoader.Factory here, while Glide's replace takes any
        // ModelLoaderFactory.
        loaders.put(List.of(model, data), factory);
    }

    synchronized OkHttpUrlLoader.Factory factoryFor(Class<?> model, Class<?> data) {
        return loaders.get(List.of(model, data));
    }
}
