/*
 * Reacts to a change of the playing flag by posting a PlaybackButtonRunnable to the controller's
 * activity UI thread, which updates the play button's text.
 */
package com.belmero.binding;

import com.hipxel.relativeui.views.wrapped.RelativeWrappedButton;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

class PlaybackButtonObserver extends ValueObserver {
    final PlaybackController outer;
    private final RelativeWrappedButton button;

    PlaybackButtonObserver(final PlaybackController outer, RelativeWrappedButton button) {
        this.outer = outer;
        this.button = button;
    }

    @Override
    public void onChanged(ObservableValue settingState) {
        outer.activity.runOnUiThread(new PlaybackButtonRunnable(this, button, settingState));
    }
}
