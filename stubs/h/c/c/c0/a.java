// Stand-in for Gson's JsonReader: a com.google.gson JsonReader with its leniency in field c.
package h.c.c.c0;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.stream.JsonReader;

public class a extends JsonReader {
    /** Lenient parsing; applied when an h.c.c.x reads. */
    public boolean c;

    public a(Reader in) {
        super(in);
    }

    /** The kind of the next token. */
    public b h0() throws IOException {
        return b.valueOf(peek().name());
    }
}
