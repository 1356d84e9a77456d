// Stand-in for Glide's RequestManager: hands out request builders that start from its default options.
package h.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import h.b.a.p.m_2;
import h.b.a.s.a;

public class j_2 {
    /** Options that decode to a Bitmap. */
    public static final a m = new h.b.a.s.e().e(Bitmap.class).l();
    public final c b;
    public final Context c;
    h.b.a.s.e defaults;

    public j_2(c glide, h.b.a.p.h_2 lifecycle, m_2 treeNode, Context context) {
        b = glide;
        c = context;
        n(glide.defaults);
    }

    public i_2 i(Class type) {
        return new i_2<>(b, this, type, c);
    }

    /** A builder loading a Bitmap. */
    public i_2 j() {
        return i(Bitmap.class).E_2(m);
    }

    /** A builder loading a Drawable. */
    public i_2 p() {
        return i(Drawable.class);
    }

    /** Sets the options every new builder starts from (a copy of them is kept). */
    public void n(h.b.a.s.e options) {
        defaults = (h.b.a.s.e) options.d_5().b();
    }
}
