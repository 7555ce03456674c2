/*
 * A Runnable that reschedules itself on the main thread: start posts it, each run advances and
 * redraws the LED position and posts itself again about every 20 ms, and stop removes it.
 */
package com.belmero.echovox;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belmero.binding.RandomChannelMode;
import com.evsalia.views.SweepLedsView;

/**
 * Moves the lit LED along the row at MainActivity.sweepRate while power is on: rate 1 crosses the
 * row in a second. Each pass past the end starts again at 0 and triggers the random mode.
 */
class Sweep implements Runnable {
    private static final int TICK_MS = 20;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Settings settings;
    private final SweepLedsView leds;
    private final RandomChannelMode mode;
    private float position;
    private long lastTime;

    Sweep(Settings settings, SweepLedsView leds, RandomChannelMode mode) {
        this.settings = settings;
        this.leds = leds;
        this.mode = mode;
    }

    void start() {
        // Resetting lastTime leaves out the paused time, so the first tick after a resume moves
        // only one tick's worth.
        lastTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, TICK_MS);
    }

    void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        if ((Integer) settings.power.get() > 0) {
            // Example: rate 0.5 over a 20 ms tick adds 0.5 * 20 / 1000 = 0.01, so a pass takes 100
            // ticks, two seconds.
            position += (Float) MainActivity.sweepRate.get() * (now - lastTime) / 1000f;
            if (position >= 1) {
                // Any overshoot past 1 is dropped, not carried over.
                position = 0;
                mode.onTrigger();
            }
            leds.setProgress(position);
        }
        // Updated even with the power off, so switching the power on does not add the off time in
        // one jump.
        lastTime = now;
        handler.postDelayed(this, TICK_MS);
    }
}
