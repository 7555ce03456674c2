/*
 * Pairs an IntParam delay with an enabled flag that starts false; readers get only the observable
 * view of enabled, so it changes only through setEnabled.
 */
package com.evsalia.echo.channel;

import com.evsalia.echo.param.IntParam;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.Value;

/**
 * One echo tap: its delay in milliseconds and whether it sounds.
 */
public class Channel {
    private final IntParam delay;
    private final Value enabled = new Value(false);

    public Channel(int delay) {
        this.delay = new IntParam(delay);
    }

    public IntParam getDelay() {
        return delay;
    }

    public ObservableValue getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled.set(value);
    }
}
