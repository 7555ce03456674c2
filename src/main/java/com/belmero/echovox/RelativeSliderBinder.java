/*
 * Links a value and a slider both ways through a ValueConverter.
 */
package com.belmero.echovox;

import android.widget.TextView;

import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.binding.ValueBinder;
import com.hipxel.relativeui.views.RelativeSlider;

/**
 * Shows a value on a slider and an optional label, and writes the user's moves back to it.
 */
public class RelativeSliderBinder {
    final MainActivity activity;
    private final ValueBinder binder;

    public RelativeSliderBinder(MainActivity activity, ValueBinder binder) {
        this.activity = activity;
        this.binder = binder;
    }

    public void bind(RelativeSlider slider, TextView label, MutableValue value, ValueConverter converter) {
        SliderValueObserver observer = new SliderValueObserver(this, slider, label, value, converter);
        // Runs once now, so the slider and the label show the current value before any change
        // arrives.
        observer.run();
        // Only user moves write back, so redrawing the slider from the value does not feed back
        // into the value.
        slider.setOnSliderProgressChangedListener(new SliderValueListener(value, converter));
        binder.bind(observer, value);
    }
}
