/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and refreshed tokens. Both
 * overrides leave them unhandled.
 */
package ixlaro.videostatus.fullscreen;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public void onNewToken(String token) {
    }
}
