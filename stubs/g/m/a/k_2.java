// Stand-in for AndroidX's FragmentManager: wraps the activity's android.app.FragmentManager.
package g.m.a;

import android.app.FragmentManager;

public class k_2 {
    final FragmentManager manager;

    public k_2(FragmentManager manager) {
        this.manager = manager;
    }
}
