/*
 * Toggles playback on a play button click, loading any pending file before starting.
 */
package com.belmero.binding;

import android.view.View;

import com.evsalia.state.value.MutableValue;

import java.io.File;

class PlaybackClickListener implements View.OnClickListener {
    final PlaybackController outer;
    private final MutableValue state;

    PlaybackClickListener(final PlaybackController outer, MutableValue state) {
        this.outer = outer;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        if ((Boolean) state.get()) {
            outer.stopPlayback();
        }

        else {
            // getAndSet(null) takes the pending file and clears it in one step, so it is loaded at
            // most once.
            File fileToPlay = (File) outer.pendingFile.getAndSet(null);
            if (fileToPlay != null) {
                outer.settings.loadFile(fileToPlay);
            }

            // Playing becomes true only when a source exists; with no pending file and no loaded
            // source the click leaves it false.
            if (outer.settings.playback.getSource().get() == null) {
                state.set(false);
            } else {
                state.set(true);
            }
        }
    }
}
