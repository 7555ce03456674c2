/*
 * Moves the power slider to the position for the current power step. The step is read when the
 * runnable runs and mapped with the binder's stepToProgress, so step 1 gives 0.5.
 */
package com.belmero.binding;

import com.hipxel.relativeui.views.RelativeSlider;
import com.evsalia.state.value.ObservableValue;

class PowerProgressRunnable implements Runnable {
    final PowerSettingObserver parent;
    private final ObservableValue state;
    private final RelativeSlider slider;

    PowerProgressRunnable(final PowerSettingObserver parent, ObservableValue state, RelativeSlider slider) {
        this.parent = parent;
        this.state = state;
        this.slider = slider;
    }

    @Override
    public void run() {
        final float progress = parent.outer.stepToProgress((Integer) state.get());
        slider.setProgress(progress);
    }
}
