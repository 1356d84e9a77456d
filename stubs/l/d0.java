// Stand-in for OkHttp's byte-string request body: a request body of the given type and content.
package l;

import okhttp3.RequestBody;
import okio.ByteString;

public class d0 extends f0 {
    public d0(x type, ByteString content) {
        super(RequestBody.create(content, type == null ? null : type.a));
    }
}
