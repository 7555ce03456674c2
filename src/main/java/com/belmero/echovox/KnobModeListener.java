/*
 * Turns the knob's angle into one of three modes on the RandomChannelMode that it is given.
 */
package com.belmero.echovox;

import com.belmero.binding.RandomChannelMode;
import com.evsalia.views.KnobListener;

class KnobModeListener implements KnobListener {
    private final RandomChannelMode mode;

    KnobModeListener(final RandomChannelMode mode) {
        this.mode = mode;
    }

    @Override
    public void onAngleChanged(float angle, boolean fromTouches) {
        // Thirds of a turn pick the mode: 90 degrees gives 0, 180 gives 1, 300 gives 2.
        if (fromTouches) {
            // Angles set by code are skipped, and every angle of 240 or more gives 2.
            mode.setMode(angle < 120 ? 0 : angle < 240 ? 1 : 2);
        }
    }
}
