/*
 * Sets the play button's text from the playing flag as read when it runs: STOP while playing, PLAY
 * otherwise, matching the text set at binding.
 */
package com.belmero.binding;

import com.hipxel.relativeui.views.wrapped.RelativeWrappedButton;
import com.evsalia.state.value.ObservableValue;

class PlaybackButtonRunnable implements Runnable {
    final PlaybackButtonObserver parent;
    private final RelativeWrappedButton button;
    private final ObservableValue state;

    PlaybackButtonRunnable(final PlaybackButtonObserver parent, RelativeWrappedButton button, ObservableValue state) {
        this.parent = parent;
        this.button = button;
        this.state = state;
    }

    @Override
    public void run() {
        button.setText((Boolean)state.get() ? "STOP" : "PLAY");
    }
}
