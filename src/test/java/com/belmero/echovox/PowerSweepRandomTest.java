/*
 * Robolectric tests that drive MainActivity through its real views and its Settings. They check
 * that power is refused until the expansion file exists, that the sweep LED row advances only
 * while powered and resumed, and that the knob and RandomChannelMode switch random channel
 * selection. start() builds a fresh resumed activity for every test. Time passes only when idle()
 * advances the main looper's clock, so delayed callbacks such as sweep ticks run only then.
 * MainActivity.sweepRate is static and outlives the activity, so each test that needs a rate sets
 * it first.
 */
package com.belmero.echovox;

import static com.belmero.echovox.Gestures.drag;
import static com.belmero.echovox.Gestures.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.belmero.binding.RandomChannelMode;
import com.cr5315.SV1SpiritVox.R;
import com.evsalia.echo.channel.Channel;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.ValueObserver;
import com.evsalia.views.RotaryKnobView;
import com.evsalia.views.SweepLedsView;
import com.hipxel.relativeui.views.RelativeSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PowerSweepRandomTest {
    /**
     * Kept beside the activity so a test can move it through its lifecycle, as the sweep test does
     * with pause().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Settings settings;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settings = activity.getSettings();
    }

    /**
     * Runs every main-looper task due within the next millis of simulated time; without it no
     * delayed work, such as a sweep step, ever runs in these tests.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Counts how many of channels A to D are switched on; the cast unboxes get(), so a null value
     * would throw NullPointerException.
     */
    private int enabledChannels() {
        int count = 0;
        for (Channel channel : new Channel[]{settings.channelA, settings.channelB, settings.channelC, settings.channelD}) {
            count += (Boolean) channel.getEnabled().get() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void powerNeedsTheExpansionFile() throws Exception {
        RelativeSlider power = (RelativeSlider) activity.findViewById(R.id.powerSlider);
        // A drag to the right end asks for power while no expansion file exists, so the test
        // expects a toast, the slider pushed back to 0 and power left at 0.
        drag(power, 1);
        assertEquals("No OBB file found. Please restart application and download it.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, power.getProgress(), 0);
        assertEquals(0, settings.power.get());
        // A second refused drag must not raise another toast: the count stays at 1.
        drag(power, 1);
        assertEquals(1, ShadowToast.shownToastCount());
        // Creates the main expansion file at the path the app checks, as a zip with one entry
        // named sound; that is all the test needs for power to be allowed.
        File obb = new File(Environment.getExternalStorageDirectory(),
                "Android/obb/com.cr5315.SV1SpiritVox/main.1.com.cr5315.SV1SpiritVox.obb");
        obb.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb))) {
            zip.putNextEntry(new ZipEntry("sound"));
        }
        // Once the file exists, a drag only half way is expected to set power to 1, with no
        // further toast.
        drag(power, 0.5f);
        assertEquals(1, settings.power.get());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void sweepMovesTheLitLedWhilePowered() {
        SweepLedsView leds = (SweepLedsView) activity.findViewById(R.id.sweepLeds);
        MainActivity.sweepRate.set(0.5f);
        // Unpowered, half a second of ticks leaves the row at 0.
        idle(500);
        assertEquals(0, leds.getProgress(), 0);
        settings.power.set(1);
        // The numbers fit progress rising by sweepRate per second and wrapping at 1: 0.5 × 1 s =
        // 0.5, then 0.5 × 2.1 s = 1.05, which wraps to 0.05, under 0.1.
        idle(1000);
        assertEquals(0.5f, leds.getProgress(), 0.05f);
        idle(1100);
        assertTrue(leds.getProgress() < 0.1f);
        // After pause() the progress is frozen, so the sweep stops with the activity and not only
        // with power.
        controller.pause();
        float stopped = leds.getProgress();
        idle(500);
        assertEquals(stopped, leds.getProgress(), 0);
    }

    /** Turns the knob by a finger that goes down right of its centre and moves round it. */
    private static void turnTo(RotaryKnobView knob, float angle) {
        // c is both the centre and the radius, so the knob is taken as square. The finger goes
        // down on the rim straight right of centre and moves along the rim by the remaining turn.
        // Screen y grows downwards, so a positive turn is clockwise: from 0 to 90 degrees the move
        // ends at (c, 2c), straight below the centre.
        float c = knob.getWidth() / 2f;
        double turn = Math.toRadians(angle - knob.getAngle());
        touch(knob, MotionEvent.ACTION_DOWN, 2 * c, c);
        touch(knob, MotionEvent.ACTION_MOVE, c + c * (float) Math.cos(turn), c + c * (float) Math.sin(turn));
    }

    @Test
    public void knobSelectsTheRandomMode() {
        RotaryKnobView knob = (RotaryKnobView) activity.findViewById(R.id.knob);
        View echo = activity.findViewById(R.id.sliderEchoEnabled);
        // At 180 degrees all four channels are on and the echo switch is locked.
        turnTo(knob, 180);
        assertEquals(4, enabledChannels());
        assertFalse(echo.isEnabled());
        // At 300 the random mode is chosen; the test expects one full sweep, 1.1 s at rate 1, to
        // leave three of the four channels on.
        turnTo(knob, 300);
        MainActivity.sweepRate.set(1f);
        settings.power.set(1);
        idle(1100);
        assertEquals(3, enabledChannels());
        // Back at 90 the echo switch is unlocked again.
        turnTo(knob, 90);
        assertTrue(echo.isEnabled());
    }

    @Test
    public void clearModeAndSetModeKeepTheirRules() {
        // Built directly over the activity's settings, apart from any mode object the activity
        // holds.
        RandomChannelMode mode = new RandomChannelMode(settings);
        // A one-element array lets the anonymous observer count, since it can only capture
        // effectively final locals.
        final int[] heard = {0};
        mode.addObserver(new ValueObserver() {
            @Override
            public void onChanged(ObservableValue value) {
                heard[0]++;
            }
        });
        // Setting the same mode twice notifies once, so observers hear only real changes; mode 1
        // also turns random mode on in settings.
        mode.setMode(1);
        mode.setMode(1);
        assertEquals(1, heard[0]);
        assertTrue(settings.isRandomMode());
        // With A off, one trigger is expected to leave three channels on.
        settings.channelA.setEnabled(false);
        mode.onTrigger();
        assertEquals(3, enabledChannels());
        // clearMode() sets the value to 0 and notifies once even when called twice, yet leaves the
        // random-mode flag in settings on; only setMode(0) clears that flag.
        mode.clearMode();
        mode.clearMode();
        assertEquals(0, mode.get());
        assertEquals(2, heard[0]);
        assertTrue(settings.isRandomMode());
        mode.setMode(2);
        mode.setMode(0);
        assertFalse(settings.isRandomMode());
    }
}
