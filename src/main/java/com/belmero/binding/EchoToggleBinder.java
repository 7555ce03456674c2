/*
 * Binds the two-step echo switch slider to an effect. The switch state places the slider, user
 * moves set the switch state through EchoToggleListener, and the effect's lock value decides
 * whether the slider can be used.
 */
package com.belmero.binding;

import android.app.Activity;
import android.view.View;

import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.RelativeSlider;
import com.evsalia.state.effect.Effect;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.binding.ValueBinder;

public class EchoToggleBinder {
    
    final Activity activity;
    private final ValueBinder binder;
    final Effect model;
    private final RelativeSlider slider;

    public EchoToggleBinder(Activity activity, ValueBinder binder, Effect model) {
        this.activity = activity;
        this.binder = binder;
        this.model = model;
        this.slider = (RelativeSlider) activity.findViewById(R.id.sliderEchoEnabled);
        slider.setSteps(2);
        // Progress is set before the listener is installed, so this first position isn't written
        // back as a switch change.
        refresh();
        slider.setOnSliderProgressChangedListener(new EchoToggleListener(this));
        bindToggle(slider, model.getLock(), new InvertedEnabledApplier(this));
    }

    private void bindToggle(View view, ObservableValue setting, EnabledStateCallback callback) {
        boolean enabled = (Boolean) setting.get();
        view.setEnabled(enabled);
        // Runs after setEnabled; with InvertedEnabledApplier the slider ends up enabled only while
        // the lock is false.
        callback.setEnabledState(view, enabled);
        final EchoSettingObserver observer = new EchoSettingObserver(this, view, callback);
        binder.bind(observer, setting);
    }

    public final void refresh() {
        final boolean enabled = (Boolean) model.getSwitchState().get();
        // On shows at the start (0) and off at the end (1).
        slider.setProgress(enabled ? 0 : 1);
    }
}
