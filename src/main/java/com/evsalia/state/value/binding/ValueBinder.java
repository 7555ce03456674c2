/*
 * Registers an observer on a value; the binding lasts as long as the value keeps it.
 */
package com.evsalia.state.value.binding;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;

public class ValueBinder {
    public void bind(ValueObserver observer, ObservableValue value) {
        value.addObserver(observer);
    }
}
