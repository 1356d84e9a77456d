// Stand-in for AppCompat's AppCompatActivity: the activities' base; the toolbar as action bar, the action bar, the fragment manager.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.content.res.TypedArray;
import android.widget.Toolbar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Maps support calls onto the framework action bar and fragment manager; each
 * getSupportFragmentManager call wraps anew, unlike AppCompat's single manager.
 */
public class AppCompatActivity extends ComponentActivity {

    /** Sets the toolbar as the activity's action bar, with the theme's action bar display options. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        TypedArray a = obtainStyledAttributes(null, new int[]{android.R.attr.displayOptions}, android.R.attr.actionBarStyle, 0);
        int options = a.getInt(0, 0);
        a.recycle();
        if (options != 0) {
            getActionBar().setDisplayOptions(options);
        }
    }

    /** The action bar, or null when the activity has none. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
