package com.evsalia.views;

/**
 * Both callers clamp the angle to the knob's min–max range before passing it in.
 */
public interface KnobListener {
    /**
     * Called when user rotated knob to another angle
     *
     * @param angle       new knob angle (in degrees)
     * @param fromTouches true if knob position changed by user touches, false if it set programmatically
     */
    void onAngleChanged(float angle, boolean fromTouches);
}
