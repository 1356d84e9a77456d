// Stand-in for AndroidX's ComponentActivity: an android.app.Activity with a back dispatcher and a view-model store kept across configuration changes.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import androidx.lifecycle.ViewModel;

/**
 * Keeps view models in a public map passed through the framework's non-configuration instance; its
 * back dispatcher takes no callbacks, unlike AndroidX.
 */
public class ComponentActivity extends Activity {

    /** Runs the framework's own back handling, not an overridden onBackPressed. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    /** View models of this activity by class (see androidx.lifecycle.ViewModelProviders), retained across recreation. */
    public HashMap<Class<?>, ViewModel> viewModels;

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        Object retained = getLastNonConfigurationInstance();
        viewModels = retained instanceof HashMap ? (HashMap<Class<?>, ViewModel>) retained : new HashMap<>();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }
}
