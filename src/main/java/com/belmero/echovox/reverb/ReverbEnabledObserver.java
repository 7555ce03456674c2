/*
 * Forwards each change of a ReverbEffect's enabled flag to reapply, which reads the flag again
 * itself.
 */
package com.belmero.echovox.reverb;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

class ReverbEnabledObserver extends ValueObserver {
    final ReverbEffect effect;

    ReverbEnabledObserver(final ReverbEffect effect) {
        this.effect = effect;
    }

    @Override
    public void onChanged(ObservableValue enabled) {
        effect.reapply();
    }
}
