// Stand-in for Gson's JsonIOException: a JSON reading or writing error (a com.google.gson JsonParseException, as that one is final).
package h.c.c;

import com.google.gson.JsonParseException;

public class o_2 extends JsonParseException {
    public o_2(String message) {
        super(message);
    }
}
