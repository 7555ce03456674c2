/*
 * Relays a change of either source to the pair's observers; it shares PairValue's package, so it
 * may call the protected notifyObservers.
 */
package com.evsalia.state.value;

class PairSourceObserver extends ValueObserver {
    final PairValue pair;

    PairSourceObserver(final PairValue pair) {
        this.pair = pair;
    }

    @Override
    public void onChanged(ObservableValue source) {
        pair.notifyObservers();
    }
}
