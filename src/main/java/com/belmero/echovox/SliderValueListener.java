/*
 * Converts a slider's progress with fromProgress and writes the result into the bound value.
 */
package com.belmero.echovox;

import com.evsalia.state.value.MutableValue;
import com.hipxel.relativeui.views.OnSliderProgressChangedListener;

class SliderValueListener implements OnSliderProgressChangedListener {
    private final MutableValue value;
    private final ValueConverter converter;

    SliderValueListener(MutableValue value, ValueConverter converter) {
        this.value = value;
        this.converter = converter;
    }

    @Override
    public void onSliderProgressChanged(float progress, boolean triggeredByUser) {
        // Progress set by code, such as a redraw by SliderValueObserver, is ignored, so a value
        // change never writes itself back.
        if (triggeredByUser) {
            value.set(converter.fromProgress(progress));
        }
    }
}
