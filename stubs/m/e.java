// Stand-in for Okio's Buffer output stream: bytes written here go to the end of the buffer.
package m;

import java.io.OutputStream;

public class e extends OutputStream {
    public final f_2 a;

    public e(f_2 buffer) {
        a = buffer;
    }

    @Override
    public void write(int b) {
        a.a.writeByte(b);
    }

    @Override
    public void write(byte[] data, int off, int len) {
        a.a.write(data, off, len);
    }
}
