/*
 * Redraws a slider, and its label when one is given, from a value. Changes may arrive on any
 * thread, so onChanged posts this Runnable to the UI thread, where run reads the value and shows
 * it.
 */
package com.belmero.echovox;

import android.widget.TextView;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;
import com.hipxel.relativeui.views.RelativeSlider;

class SliderValueObserver extends ValueObserver implements Runnable {
    final RelativeSliderBinder outer;
    private final RelativeSlider slider;
    private final TextView label;
    private final ObservableValue value;
    private final ValueConverter converter;

    SliderValueObserver(RelativeSliderBinder outer, RelativeSlider slider, TextView label,
                        ObservableValue value, ValueConverter converter) {
        this.outer = outer;
        this.slider = slider;
        this.label = label;
        this.value = value;
        this.converter = converter;
    }

    @Override
    public void onChanged(ObservableValue changed) {
        // runOnUiThread runs at once when already on the UI thread and queues otherwise, so the
        // views are always touched on that thread.
        outer.activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        // Reads the value when run, so queued updates all show the latest one.
        Object current = value.get();
        slider.setProgress(converter.toProgress(current));
        if (label != null) {
            label.setText(converter.format(current));
        }
    }
}
