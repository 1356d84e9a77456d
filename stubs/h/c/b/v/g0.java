// Stand-in for Firebase's push message (g0): the message's data.
package h.c.b.v;

import android.os.Bundle;

public class g0 {
    public final Bundle data;

    public g0(Bundle data) {
        this.data = data;
    }
}
