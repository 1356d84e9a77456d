// Stand-in for AndroidX's ViewModelProviders: g0(activity).a(Class) gives one view model per activity and class, made with its no-arg constructor.
package g.h.b;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import java.util.Map;

import g.o.u;

public class f_2 {
    private final Map<Class<?>, u> store;

    private f_2(Map<Class<?>, u> store) {
        this.store = store;
    }

    public static f_2 g0(Activity activity) {
        return new f_2(((ComponentActivity) activity).viewModels);
    }

    public <T extends u> T a(Class<T> modelClass) {
        u model = store.get(modelClass);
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
