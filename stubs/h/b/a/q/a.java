// Stand-in for Glide's AppGlideModule: the app's hooks to set the builder's options and register loaders.
package h.b.a.q;

import android.content.Context;

import h.b.a.c;
import h.b.a.d;
import h.b.a.h_2;
import h.b.a.j_2;
import h.b.a.p.m_2;

public abstract class a {
    /** Whether modules listed in the manifest are wanted too (this stand-in reads none). */
    public boolean c() {
        return true;
    }

    /** Sets options on the builder before the loader is made. */
    public void b(Context context, d builder) {
    }

    /** Registers loaders once the loader is made. */
    public void a(Context context, c glide, h_2 registry) {
    }

    /** Makes the request manager; the app's generated module makes its own type. */
    public j_2 d(c glide, h.b.a.p.h_2 lifecycle, m_2 treeNode, Context context) {
        return new j_2(glide, lifecycle, treeNode, context);
    }
}
