/*
 * PlayingObserver starts or stops the single MediaPlayer whenever playing changes, and the
 * completion listener sets playing back to false. The source file and the playing flag are both
 * observable values.
 */
package com.belmero.echovox;

import android.media.MediaPlayer;

import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.Value;

/**
 * Plays the source file while playing is true, on one audio session for the app's life.
 */
public class Playback {
    final MutableValue source = new Value(null);
    final MutableValue playing = new Value(false);
    final MediaPlayer player = new MediaPlayer();

    Playback() {
        playing.addObserver(new PlayingObserver(this));
        player.setOnCompletionListener(new PlaybackCompletionListener(this));
    }

    public ObservableValue getSource() {
        return source;
    }

    public MutableValue getPlaying() {
        return playing;
    }

    /**
     * ReverbEffect attaches its reverb to this session id.
     */
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }
}
