package com.evsalia.state.value;

/**
 * Base of values that keep their own state: get and set are theirs, and set calls notifyObservers
 * when the value changed.
 */
public abstract class AbstractValue extends MutableValue {
}
