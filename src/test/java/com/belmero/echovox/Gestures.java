/*
 * Builds single MotionEvents and dispatches them straight to a view, with the down time and the
 * event time both set to now.
 */
package com.belmero.echovox;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Test helper: touches on laid-out views. */
public class Gestures {
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A finger put down on a slider at a fraction of its width. */
    public static void drag(View slider, float fraction) {
        // Example: fraction 0.25 on a slider 400 pixels wide puts the finger down at x 100, at
        // mid-height.
        touch(slider, MotionEvent.ACTION_DOWN, fraction * slider.getWidth(), slider.getHeight() / 2f);
    }
}
