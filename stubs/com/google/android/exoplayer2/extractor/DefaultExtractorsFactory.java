// Stand-in for ExoPlayer's DefaultExtractorsFactory: MediaPlayer reads the containers itself, so it holds nothing.
package com.google.android.exoplayer2.extractor;

/**
 * Creates no extractors, unlike ExoPlayer's.
 */
public class DefaultExtractorsFactory {
}
