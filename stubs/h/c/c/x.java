// Stand-in for Gson's TypeAdapter: hands on to a com.google.gson.TypeAdapter.
package h.c.c;

import java.io.IOException;

import com.google.gson.TypeAdapter;

public class x<T> {
    public final TypeAdapter<T> a;

    public x(TypeAdapter<T> adapter) {
        a = adapter;
    }

    /** Reads one value, with the reader's leniency (field c). */
    public T a(h.c.c.c0.a reader) throws IOException {
        reader.setLenient(reader.c);
        return a.read(reader);
    }

    /** Writes one value, writing nulls if the writer's field i says so. */
    public void b(h.c.c.c0.c writer, T value) throws IOException {
        writer.setSerializeNulls(writer.i);
        a.write(writer, value);
    }
}
