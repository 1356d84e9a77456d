// Stand-in for AndroidX's ViewModelProvider: get(Class) gives one view model per activity and class, made with its no-arg constructor.
package androidx.lifecycle;

import java.util.Map;

public class ViewModelProvider {
    private final Map<Class<?>, ViewModel> store;

    ViewModelProvider(Map<Class<?>, ViewModel> store) {
        this.store = store;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Local and anonymous classes are accepted here, unlike AndroidX, whose get throws
        // IllegalArgumentException for them.
        ViewModel model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
