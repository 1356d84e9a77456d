package ixlaro.videostatus.fullscreen;

import com.google.firebase.messaging.FirebaseMessagingService;

import h.c.b.v.g0;

/**
 * Both overrides of FirebaseMessagingService are empty, so this class adds no behavior.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void f(g0 message) {
    }

    @Override
    public void h(String s) {
    }
}
