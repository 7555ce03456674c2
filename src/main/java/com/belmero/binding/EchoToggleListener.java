/*
 * Writes user moves of the echo switch slider to the effect's switch state: positions below 0.5
 * mean on, so 0 gives true and 1 gives false; programmatic moves are ignored.
 */
package com.belmero.binding;

import com.hipxel.relativeui.views.OnSliderProgressChangedListener;

class EchoToggleListener implements OnSliderProgressChangedListener {
    final EchoToggleBinder owner;

    EchoToggleListener(final EchoToggleBinder outer) {
        this.owner = outer;
    }

    @Override
    public void onSliderProgressChanged(float progress, boolean triggeredByUser) {
        if (triggeredByUser) {
            owner.model.getSwitchState().set(progress < 0.5f);
        }
    }
}
