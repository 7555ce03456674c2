/*
 * A Value that takes an int in its constructor; all its behavior is Value's.
 */
package com.evsalia.echo.param;

import com.evsalia.state.value.Value;

/**
 * An int parameter: get() gives an Integer, and set(int) boxes it.
 */
public class IntParam extends Value {
    public IntParam(int value) {
        super(value);
    }
}
