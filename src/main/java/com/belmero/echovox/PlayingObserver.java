/*
 * Reacts to every change of the playing flag: it resets the player, and when the flag is true it
 * opens, prepares and starts the current source file.
 */
package com.belmero.echovox;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

import java.io.File;
import java.io.IOException;

class PlayingObserver extends ValueObserver {
    final Playback playback;

    PlayingObserver(final Playback playback) {
        this.playback = playback;
    }

    @Override
    public void onChanged(ObservableValue playing) {
        // reset() stops any earlier play; a source that fails to open leaves playing false.
        playback.player.reset();
        if ((Boolean) playing.get()) {
            try {
                playback.player.setDataSource(((File) playback.source.get()).getPath());
                playback.player.prepare();
                playback.player.start();
            } catch (IOException e) {
                // Setting false here notifies this observer again, which resets the player once
                // more before the outer call returns.
                playback.playing.set(false);
            }
        }
    }
}
