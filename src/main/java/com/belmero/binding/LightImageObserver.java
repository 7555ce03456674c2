/*
 * Reacts to a change in a light's on value by posting a LightImageRunnable to the binder's
 * activity UI thread, where the image is swapped.
 */
package com.belmero.binding;

import android.widget.ImageView;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

class LightImageObserver extends ValueObserver {
    final LightBinder outer;
    private final ImageView view;

    LightImageObserver(final LightBinder outer, ImageView view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onChanged(ObservableValue settingState) {
        outer.activity.runOnUiThread(new LightImageRunnable(this, view, settingState));
    }
}
