// Stand-in for AndroidX core's ContextCompat: a(context, permission) checks a permission, b(context, colorRes) looks up a colour.
package g.h.c;

import android.content.Context;

public class a {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
