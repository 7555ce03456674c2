/*
 * Combines two boolean observables into one value that is true only when both are true; the second
 * is not read when the first is false.
 */
package com.belmero.binding;

import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.PairValue;

class LightOnValue extends PairValue {
   final LightBinder outer;

   LightOnValue(final LightBinder outer, ObservableValue a, ObservableValue b) {
       super(a, b);
       this.outer = outer;
   }

   public Boolean isLit() {
       return (Boolean) getFirst().get() && (Boolean) getSecond().get();
   }

   @Override
   public Object get() {return isLit();}
}
