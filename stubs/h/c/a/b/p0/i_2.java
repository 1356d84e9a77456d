// Stand-in for ExoPlayer's DefaultAllocator (p0.i_2): MediaPlayer allocates its own buffers.
package h.c.a.b.p0;

public class i_2 {
    public i_2(boolean trimOnReset, int individualAllocationSize) {
    }
}
