// Stand-in for Okio's Buffer: hands on to an okio.Buffer.
package m;

import okio.Buffer;
import okio.ByteString;

public class f_2 {
    public final Buffer a = new Buffer();

    /** Removes and returns all bytes as a byte string. */
    public ByteString W() {
        return a.readByteString();
    }
}
