// Stand-in for Firebase's RemoteMessage: the push message's data.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    /**
     * Exposes a Bundle, not getData()'s map.
     */
    public final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }
}
