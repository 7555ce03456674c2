/*
 * Sets a light's image to the on or off drawable. The choice comes from the observed value as read
 * when the runnable runs, which may be newer than the change that posted it.
 */
package com.belmero.binding;

import android.widget.ImageView;

import com.cr5315.SV1SpiritVox.R;
import com.evsalia.state.value.ObservableValue;

class LightImageRunnable implements Runnable {
    final LightImageObserver outer;
    private final ImageView view;
    private final ObservableValue state;

    LightImageRunnable(final LightImageObserver outer, ImageView view, ObservableValue state) {
        this.outer = outer;
        this.view = view;
        this.state = state;
    }

    @Override
    public void run() {
        view.setImageResource((Boolean) state.get() ? R.drawable.sv2_biglight_on : R.drawable.sv2_biglight_off);
    }
}
