// Stand-in for Firebase's FirebaseMessagingService: a plain service (no push network) handing each start intent's extras to onMessageReceived as a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token was issued. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            // Any start intent with extras becomes a message here, unlike Firebase, which receives
            // pushes.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
