// Stand-in for ExoPlayer's DefaultLoadControl (e): buffering settings; the stand-in player leaves buffering to MediaPlayer.
package h.c.a.b;

import h.c.a.b.p0.i_2;

public class e {
    public e(i_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
             int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
    }
}
