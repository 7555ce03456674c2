/*
 * Connects the sweep-rate slider, found inside its container view, to the static
 * MainActivity.sweepRate value through a RelativeSliderBinder. SweepRateConverter maps between the
 * stored value and the slider position.
 */
package com.belmero.binding;

import android.view.ViewGroup;

import com.belmero.echovox.MainActivity;
import com.belmero.echovox.RelativeSliderBinder;
import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.RelativeSlider;
import com.evsalia.state.value.binding.ValueBinder;

public class SweepRateBinder {
    public static void bindSweepRate(MainActivity activity, ValueBinder binder) {
        SweepRateConverter converter = new SweepRateConverter();

        ViewGroup sliderContainer = (ViewGroup) activity.findViewById(R.id.sweep_rate_slider_container);
        RelativeSlider slider = (RelativeSlider) sliderContainer.findViewById(R.id.slider);
        RelativeSliderBinder sliderBinder = new RelativeSliderBinder(activity, binder);
        sliderBinder.bind(slider, null, MainActivity.sweepRate, converter);
    }
}
