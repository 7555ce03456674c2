/*
 * Turns user moves of the power slider into power steps. When a non-zero step is chosen and no OBB
 * file is present, the slider is sent back to zero instead.
 */
package com.belmero.binding;

import com.belmero.echovox.AppUtils;
import com.hipxel.relativeui.views.OnSliderProgressChangedListener;
import com.hipxel.relativeui.views.RelativeSlider;
import com.evsalia.state.value.MutableValue;

class PowerSliderListener implements OnSliderProgressChangedListener {
    final PowerSliderBinder outer;
    private final RelativeSlider slider;
    private final MutableValue setting;
    long lastWarningTime;

    PowerSliderListener(final PowerSliderBinder outer, RelativeSlider slider, MutableValue setting) {
        this.outer = outer;
        this.slider = slider;
        this.setting = setting;
        // Starts two seconds back so the first warning shows at once.
        lastWarningTime = System.currentTimeMillis() - 2000;
    }

    @Override
    public void onSliderProgressChanged(float progress, boolean triggeredByUser) {
        if (triggeredByUser) {
            final int newStep = outer.progressToStep(progress);
            final boolean isNonZeroStep = newStep != 0;
            if (isNonZeroStep && outer.activity.getSettings().obb.getObbFile() == null) {
                final long now = System.currentTimeMillis();
                // A warning shows only when more than one second has passed since the last one;
                // tries in between only reset the slider.
                if (now - 1000 > lastWarningTime) {
                    AppUtils.showMessage(outer.activity, "No OBB file found. Please restart application and download it.");
                    lastWarningTime = now;
                }
                slider.setProgress(0);
            }

            else {
                // Reached for step 0 too, so prepare runs before any step is stored.
                outer.activity.getSettings().obb.prepare();
                setting.set(newStep);
            }
        }
    }
}
