// Stand-in for OkHttp's ResponseBody: hands on to an okhttp3.ResponseBody.
package l;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class i0 implements Closeable {
    public final ResponseBody a;
    /** Reader kept by whoever reads the body as characters. */
    public Reader b;

    public i0(ResponseBody body) {
        a = body;
    }

    public m.h_2 z() {
        return new m.h_2(a.source());
    }

    /** The content type, or null. */
    public x j() {
        MediaType type = a.contentType();
        return type == null ? null : new x(type);
    }

    /** The whole body as a string (BOM or content-type charset, else UTF-8); closes the body. */
    public String G() throws IOException {
        return a.string();
    }

    @Override
    public void close() {
        a.close();
    }

    /** Reads a source as characters: a byte-order mark picks the charset, otherwise the given one. */
    public static final class a extends Reader {
        public final m.h_2 a;
        public final Charset b;
        public Reader c;

        public a(m.h_2 source, Charset charset) {
            a = source;
            b = charset;
        }

        @Override
        public int read(char[] buffer, int off, int len) throws IOException {
            if (c == null) {
                c = new InputStreamReader(a.a.inputStream(), Util.readBomAsCharset(a.a, b));
            }
            return c.read(buffer, off, len);
        }

        @Override
        public void close() throws IOException {
            if (c != null) c.close();
            else a.a.close();
        }
    }
}
