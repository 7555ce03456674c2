/*
 * Callback for changes; it receives the value that changed, not its new contents.
 */
package com.evsalia.state.value;

public abstract class ValueObserver {
    public abstract void onChanged(ObservableValue value);
}
