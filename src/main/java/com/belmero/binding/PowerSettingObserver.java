/*
 * Reacts to a change of the power setting by posting a PowerProgressRunnable to the binder's
 * activity UI thread, where the slider position is updated.
 */
package com.belmero.binding;

import com.hipxel.relativeui.views.RelativeSlider;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

class PowerSettingObserver extends ValueObserver {
    final PowerSliderBinder outer;
    private final RelativeSlider slider;

    PowerSettingObserver(final PowerSliderBinder outer, RelativeSlider slider) {
        this.outer = outer;
        this.slider = slider;
    }

    @Override
    public void onChanged(ObservableValue settingState) {
        outer.activity.runOnUiThread(new PowerProgressRunnable(this, settingState, slider));
    }
}
