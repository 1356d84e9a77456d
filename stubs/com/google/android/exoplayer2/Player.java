// Stand-in for ExoPlayer's Player: its playback states and its event listener interface.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Declares no player methods here, unlike ExoPlayer's Player, which SimpleExoPlayer implements
 * through them.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Player events; the stand-in player reports onPlayerStateChanged and onPlayerError, on the main thread. */
    interface EventListener {
        void onSeekProcessed();

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        /** Playback state: STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED. */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity(int reason);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);
    }
}
