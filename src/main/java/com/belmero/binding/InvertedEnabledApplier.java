/*
 * Sets the view's enabled state to the opposite of the flag, replacing the setEnabled call its
 * callers make just before.
 */
package com.belmero.binding;

import android.view.View;

class InvertedEnabledApplier implements EnabledStateCallback {
    final EchoToggleBinder owner;

    InvertedEnabledApplier(final EchoToggleBinder outer) {
        this.owner = outer;
    }

    @Override
    public void setEnabledState(View view, boolean enabled) {
        view.setEnabled(!enabled);
    }
}
