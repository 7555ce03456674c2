/*
 * Equality uses equals, so a Float 1f replacing an Integer 1 still notifies; the lock covers only
 * the compare and store, and observers run after it is released.
 */
package com.evsalia.state.value;

/**
 * A plain holder. Setting an equal value notifies nobody.
 */
public class Value extends AbstractValue {
    private Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    public synchronized Object get() {
        return value;
    }

    @Override
    public void set(Object newValue) {
        synchronized (this) {
            if (newValue == null ? value == null : newValue.equals(value)) {
                return;
            }
            value = newValue;
        }
        notifyObservers();
    }
}
