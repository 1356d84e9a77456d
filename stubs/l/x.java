// Stand-in for OkHttp's MediaType: hands parsing on to okhttp3.MediaType.
package l;

import okhttp3.MediaType;

public final class x {
    public final MediaType a;
    /** The charset parameter, or null. */
    public final String c;

    public x(MediaType type) {
        a = type;
        c = type.parameter("charset");
    }

    /** Parses a media type, or returns null if it is not one. */
    public static x a(String text) {
        MediaType type = MediaType.parse(text);
        return type == null ? null : new x(type);
    }
}
