package com.belmero.binding;

import com.hipxel.relativeui.views.OnSliderProgressChangedListener;
import com.evsalia.echo.param.IntParam;

class ChannelSliderListener implements OnSliderProgressChangedListener {
    final ChannelSlidersBinder outer;
    private final IntParam setting;

    ChannelSliderListener(final ChannelSlidersBinder outer, final IntParam setting) {
        this.outer = outer;
        this.setting = setting;
    }

    @Override
    public void onSliderProgressChanged(float progress, boolean triggeredByUser) {
        // Inverse of the binder's mapping: 0 gives 25, 1 gives 3000, and 0.5 gives 1513 because
        // 1512.5 is rounded, so a delay read back from the slider is kept. Every change is written,
        // user-triggered or not.
        setting.set(Math.round(25.0f + (3000 - 25) * progress));
    }
}
