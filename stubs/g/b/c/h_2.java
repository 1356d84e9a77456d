// Stand-in for AppCompat's AppCompatActivity: the activities' base; A() its delegate (toolbar as action bar), B() the action bar, w() the fragment manager.
package g.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.widget.Toolbar;

import androidx.activity.ComponentActivity;

import g.m.a.k_2;

public class h_2 extends ComponentActivity {

    public Delegate A() {
        return new Delegate(this);
    }

    /** The action bar, or null when the activity has none. */
    public Bar B() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new Bar(actionBar);
    }

    public k_2 w() {
        return new k_2(getFragmentManager());
    }

    public static final class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        /** Sets the toolbar as the activity's action bar, with the theme's action bar display options. */
        public void x(Toolbar toolbar) {
            activity.setActionBar(toolbar);
            TypedArray a = activity.obtainStyledAttributes(null, new int[]{android.R.attr.displayOptions}, android.R.attr.actionBarStyle, 0);
            int options = a.getInt(0, 0);
            a.recycle();
            if (options != 0) {
                activity.getActionBar().setDisplayOptions(options);
            }
        }
    }

    public static final class Bar {
        private final ActionBar actionBar;

        Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Shows or hides the up arrow. */
        public void m(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
