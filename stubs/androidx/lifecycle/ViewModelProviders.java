// Stand-in for AndroidX's ViewModelProviders: of(activity) gives the provider of the activity's view models.
package androidx.lifecycle;

import android.app.Activity;

import androidx.activity.ComponentActivity;

public class ViewModelProviders {

    public static ViewModelProvider of(Activity activity) {
        return new ViewModelProvider(((ComponentActivity) activity).viewModels);
    }
}
