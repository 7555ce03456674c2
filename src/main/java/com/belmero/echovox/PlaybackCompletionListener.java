/*
 * When the player reaches the end, this clears playing, which makes PlayingObserver reset the
 * player and lets the other observers of playing update.
 */
package com.belmero.echovox;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final Playback playback;

    PlaybackCompletionListener(final Playback playback) {
        this.playback = playback;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        playback.playing.set(false);
    }
}
