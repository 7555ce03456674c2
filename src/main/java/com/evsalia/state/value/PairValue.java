/*
 * Holds no value of its own, so it never filters out equal results: every notification from a
 * source reaches the pair's observers, even when get returns the same.
 */
package com.evsalia.state.value;

/**
 * Combines two values; subclasses give get(). Observers hear of a change of either source.
 */
public abstract class PairValue extends ObservableValue {
    private final ObservableValue first;
    private final ObservableValue second;

    public PairValue(ObservableValue first, ObservableValue second) {
        this.first = first;
        this.second = second;
        // One observer serves both sources.
        PairSourceObserver observer = new PairSourceObserver(this);
        first.addObserver(observer);
        second.addObserver(observer);
    }

    public ObservableValue getFirst() {
        return first;
    }

    public ObservableValue getSecond() {
        return second;
    }
}
