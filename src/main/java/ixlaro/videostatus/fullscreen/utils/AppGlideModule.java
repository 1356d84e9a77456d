package ixlaro.videostatus.fullscreen.utils;

import android.content.Context;
import android.util.Log;

import h.b.a.c;
import h.b.a.d;
import h.b.a.h_2;
import h.b.a.o.b;
import h.b.a.o.v.g_2;
import h.b.a.o.w.c.i_2;
import h.b.a.o.w.c.l_2;
import h.b.a.q.a;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import l.l0.e;
import l.z;

import ixlaro.videostatus.fullscreen.R;

public class AppGlideModule extends a {
    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void b(Context context, d builder) {

        // Log level 3 (Log.DEBUG)
        builder.setLogLevel(Log.DEBUG);

        // Size shared by both caches set below: 20 MB
        long diskCacheSizeBytes = 1024 * 1024 * 20;

        // The size is multiplied as int before widening to long, giving 20,971,520 bytes; a
        // megabyte factor past 2047 would overflow.
        builder.setMemoryCache(new h.b.a.o.u.d0.h_2(diskCacheSizeBytes));

        builder.setDiskCache(new h.b.a.o.u.d0.g_2(context, diskCacheSizeBytes));

        // Default request options: placeholder and error drawable, ARGB_8888 decoding
        h.b.a.s.e requestOptions = new h.b.a.s.e()
                .A(l_2.c, new i_2())
                .r(R.drawable.shape_placeholder)
                .h(R.drawable.shape_placeholder)
                .i(b.PREFER_ARGB_8888);

        builder.setDefaultRequestOptions(requestOptions);

    }

    @Override
    public void a(Context context, c glide, h_2 registry) {
        // Load URLs through an HTTP client with 20 second timeouts
        z.b builder = new z.b();
        builder.t = e.c("timeout", 20, TimeUnit.SECONDS);
        builder.s = e.c("timeout", 20, TimeUnit.SECONDS);
        // One client is built here and passed in once, so every load registered through it shares
        // these timeouts.
        registry.i(g_2.class, InputStream.class, new h.b.a.n.a.c.a(new z(builder)));
    }
}
