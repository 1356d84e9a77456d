// Stand-in for Gson's JsonWriter: a com.google.gson JsonWriter with its serialize-nulls flag in field i.
package h.c.c.c0;

import java.io.Writer;

import com.google.gson.stream.JsonWriter;

public class c extends JsonWriter {
    /** Write null fields; applied when an h.c.c.x writes. */
    public boolean i = true;

    public c(Writer out) {
        super(out);
    }
}
