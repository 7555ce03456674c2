/*
 * Reacts to a change of an observed boolean by posting an EnabledViewRunnable to the owner
 * activity's UI thread, which then sets the view's enabled state and passes it to the callback.
 */
package com.belmero.binding;

import android.view.View;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

class EchoSettingObserver extends ValueObserver {
    final EchoToggleBinder owner;
    private final View view;
    private final EnabledStateCallback callback;

    EchoSettingObserver(final EchoToggleBinder outer, View view, EnabledStateCallback callback) {
        this.owner = outer;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onChanged(ObservableValue settingState) {
        this.owner.activity.runOnUiThread(new EnabledViewRunnable(this, settingState, view, callback));
    }
}
