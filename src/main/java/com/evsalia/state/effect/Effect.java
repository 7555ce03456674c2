/*
 * Pairs a writable switch with a read-only lock; Effect enforces nothing itself, so callers must
 * check the lock before they write the switch.
 */
package com.evsalia.state.effect;

import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.ObservableValue;

/**
 * An effect's on/off switch, and a lock (a Boolean) that keeps the user from switching it.
 */
public class Effect {
    private final MutableValue switchState;
    private final ObservableValue lock;

    public Effect(MutableValue switchState, ObservableValue lock) {
        this.switchState = switchState;
        this.lock = lock;
    }

    public MutableValue getSwitchState() {
        return switchState;
    }

    public ObservableValue getLock() {
        return lock;
    }
}
