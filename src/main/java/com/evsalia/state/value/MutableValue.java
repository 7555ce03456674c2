/*
 * Adds set to ObservableValue; each implementation decides when to notify.
 */
package com.evsalia.state.value;

public abstract class MutableValue extends ObservableValue {
    public abstract void set(Object value);
}
