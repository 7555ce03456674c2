/*
 * Binds a two-step slider to a reverb effect's enabled flag: enabled shows at progress 0 and
 * disabled at 1. The effect is reapplied before the flag is read. refresh only reapplies the
 * effect and leaves the slider where it is.
 */
package com.belmero.binding;

import com.belmero.echovox.reverb.ReverbEffect;
import com.hipxel.relativeui.views.RelativeSlider;

public class ToggleSliderBinder {
    final ReverbEffect model;

    public ToggleSliderBinder(ReverbEffect model, RelativeSlider slider) {
        this.model = model;
        model.reapply();
        slider.setSteps(2);
        boolean enabled = (Boolean) model.enabled.get();
        slider.setProgress(enabled ? 0 : 1);
        slider.setOnSliderProgressChangedListener(new ToggleSliderListener(this));
    }

    public void refresh() {
        model.reapply();
    }
}
