// Stand-in for ExoPlayer's DefaultAllocator: MediaPlayer allocates its own buffers.
package com.google.android.exoplayer2.upstream;

public class DefaultAllocator {
    /**
     * Ignores both arguments, unlike ExoPlayer's.
     */
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
