/*
 * Writes user moves of the reverb toggle to the effect's enabled flag, with positions below 0.5
 * meaning enabled; programmatic moves are ignored.
 */
package com.belmero.binding;

import com.hipxel.relativeui.views.OnSliderProgressChangedListener;

class ToggleSliderListener implements OnSliderProgressChangedListener {
    final ToggleSliderBinder outer;

    ToggleSliderListener(final ToggleSliderBinder outer) {
        this.outer = outer;
    }

    @Override
    public void onSliderProgressChanged(float progress, boolean triggeredByUser) {
        if (triggeredByUser) {
            outer.model.enabled.set(progress < 0.5f);
        }
    }
}
