/*
 * Robolectric tests for two custom views built outside any activity: the knob's angle following a
 * finger round its centre, and the pixels the LED row draws for a given progress. Native graphics
 * mode makes Canvas draw real pixels into the bitmap, which the LED test reads back.
 */
package com.evsalia.views;

import static com.belmero.echovox.Gestures.touch;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    @Test
    public void knobTurnsWithTheFingerWrapsAndClamps() {
        RotaryKnobView knob = new RotaryKnobView(RuntimeEnvironment.getApplication(), null);
        // Layout gives the knob a 100 by 100 size, so the centre the finger angles are measured
        // from is (50, 50).
        knob.layout(0, 0, 100, 100);
        final List<Float> heard = new ArrayList<Float>();
        knob.setKnobListener(new KnobListener() {
            @Override
            public void onAngleChanged(float angle, boolean fromTouches) {
                heard.add(angle);
            }
        });
        // setAngle also reaches the listener, hence the first 30.
        knob.setAngle(30);
        touch(knob, MotionEvent.ACTION_DOWN, 100, 50);
        // The finger moves from 0 to 90 degrees round the centre, clockwise on screen, so 30
        // becomes 120.
        touch(knob, MotionEvent.ACTION_MOVE, 50, 100);
        // The finger moves to 315 degrees, up and right: a turn of -135 takes 120 to -15, which
        // wraps to 345 (120 + 225 gives the same).
        touch(knob, MotionEvent.ACTION_MOVE, 100, 0);
        knob.maxAngle = 200;
        // The finger moves to 180 degrees, another -135: 345 becomes 210, clamped to the new
        // maxAngle of 200.
        touch(knob, MotionEvent.ACTION_MOVE, 0, 50);
        assertEquals(Arrays.asList(30f, 120f, 345f, 200f), heard);
    }

    private static int[] pixels(SweepLedsView leds, float progress, int... xs) {
        leds.setProgress(progress);
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        leds.draw(new Canvas(bitmap));
        int[] colors = new int[xs.length];
        for (int i = 0; i < xs.length; i++) {
            colors[i] = bitmap.getPixel(xs[i], 49);
        }
        return colors;
    }

    @Test
    public void ledRowLightsTheLedThatItsProgressGives() {
        SweepLedsView leds = new SweepLedsView(RuntimeEnvironment.getApplication(), null);
        leds.layout(0, 0, 300, 100);
        // 300x100 fits 7 LEDs, centred at x = 49 + 32 i; the lit one covers its neighbours too.
        int lit = 0xffff281e, unlit = 0xff5a1414;
        // Progress 0.5 lights the middle of the seven LEDs, index 3, centred at 49 + 96 = 145;
        // progress 0 lights the first, at 49.
        assertEquals(Arrays.toString(new int[]{unlit, unlit, lit, unlit, unlit}),
                Arrays.toString(pixels(leds, 0.5f, 49, 81, 146, 209, 241)));
        assertEquals(Arrays.toString(new int[]{lit, unlit, unlit}),
                Arrays.toString(pixels(leds, 0, 49, 146, 241)));
    }
}
