// Stand-in for AndroidX core's ActivityCompat: e(activity, permissions, requestCode) requests permissions.
package g.h.b;

import android.app.Activity;

public class a {

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
