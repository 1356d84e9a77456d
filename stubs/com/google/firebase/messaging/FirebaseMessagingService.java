// Stand-in for Firebase's FirebaseMessagingService: a plain service (no push network) handing each start intent's extras to f as a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import h.c.b.v.g0;

public class FirebaseMessagingService extends Service {

    /** A message arrived. */
    public void f(g0 message) {
    }

    /** A new registration token was issued. */
    public void h(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            f(new g0(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
