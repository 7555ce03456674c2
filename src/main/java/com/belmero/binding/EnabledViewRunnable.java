/*
 * Applies an observed boolean to a view: it sets the view's enabled flag, then hands the same flag
 * to the callback, which may override it. The value is read when the runnable runs, not when the
 * change was seen.
 */
package com.belmero.binding;

import android.view.View;

import com.evsalia.state.value.ObservableValue;

class EnabledViewRunnable implements Runnable {
    final EchoSettingObserver parent;
    private final ObservableValue state;
    private final View view;
    private final EnabledStateCallback callback;

    EnabledViewRunnable(final EchoSettingObserver _parent, ObservableValue _state, View _view, EnabledStateCallback callback) {
        this.parent = _parent;
        this.state = _state;
        this.view = _view;
        this.callback = callback;
    }

    @Override
    public void run() {
        final boolean enabled = (Boolean) state.get();
        view.setEnabled(enabled);
        callback.setEnabledState(view, enabled);
    }
}
