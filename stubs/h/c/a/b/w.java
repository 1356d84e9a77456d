// Stand-in for ExoPlayer's ExoPlaybackException (w): why playback failed.
package h.c.a.b;

public class w extends Exception {
    public w(String message, Throwable cause) {
        super(message, cause);
    }
}
