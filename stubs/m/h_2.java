// Stand-in for Okio's BufferedSource: holds the okio source it stands for.
package m;

import okio.BufferedSource;

public class h_2 {
    public final BufferedSource a;

    public h_2(BufferedSource source) {
        a = source;
    }
}
