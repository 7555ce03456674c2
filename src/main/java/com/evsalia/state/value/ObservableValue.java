/*
 * Observers live in a copy-on-write list, so notifyObservers iterates a snapshot: an observer
 * added during a notification misses that round, and one added twice is called twice.
 */
package com.evsalia.state.value;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that tells its observers when it changes.
 */
public abstract class ObservableValue {
    private final List<ValueObserver> observers = new CopyOnWriteArrayList<ValueObserver>();

    public abstract Object get();

    public void addObserver(ValueObserver observer) {
        observers.add(observer);
    }

    protected void notifyObservers() {
        for (ValueObserver observer : observers) {
            observer.onChanged(this);
        }
    }
}
