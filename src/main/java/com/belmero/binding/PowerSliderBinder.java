/*
 * Binds the three-step power slider to the power setting in both directions. The setting's step
 * places the slider, PowerSettingObserver keeps it placed on later changes, and
 * PowerSliderListener writes user moves back as steps. refresh does the binding while holding the
 * settings lock.
 */
package com.belmero.binding;

import com.belmero.echovox.MainActivity;
import com.belmero.echovox.Settings;
import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.RelativeSlider;
import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.binding.ValueBinder;

public class PowerSliderBinder {
    final MainActivity activity;
    private final ValueBinder binder;

    public PowerSliderBinder(MainActivity activity, ValueBinder binder) {
        this.activity = activity;
        this.binder = binder;
    }

    float stepToProgress(int step) {
        // Step 1 gives 0.5, step 2 gives 1, and 0 or any other value gives 0.
        return step == 1 ? 0.5f : (step == 2) ? 1f : 0f;
    }

    int progressToStep(float progress) {
        // The cut points 0.3 and 0.7 split the range, so 0.5 gives step 1 and 0.72 gives step 2.
        return (progress < 0.3) ? 0 : ((progress < 0.7) ? 1 : 2);
    }

    private void bindPowerSlider(final Settings settings) {
        final MutableValue powerSetting = settings.power;
        final RelativeSlider powerSlider = (RelativeSlider) activity.findViewById(R.id.powerSlider);
        powerSlider.setSteps(3);
        powerSlider.setProgress(stepToProgress((Integer) powerSetting.get()));
        final PowerSettingObserver powerSettingObserver = new PowerSettingObserver(this, powerSlider);
        binder.bind(powerSettingObserver, powerSetting);
        powerSlider.setOnSliderProgressChangedListener(new PowerSliderListener(this, powerSlider, powerSetting));
    }

    public void refresh() {
        final Settings settings = activity.getSettings();
        synchronized (settings) {
            bindPowerSlider(settings);
        }
    }
}
