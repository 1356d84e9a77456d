// Stand-in for AndroidX's fragment host callback: n(permission) says whether the host activity should show a permission rationale.
package g.m.a;

import android.app.Activity;

public class i_2 {
    private final Activity activity;

    public i_2(Activity activity) {
        this.activity = activity;
    }

    public boolean n(String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
