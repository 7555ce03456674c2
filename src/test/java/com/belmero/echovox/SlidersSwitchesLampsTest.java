/*
 * Robolectric tests that check the main screen's sliders and lamps against Settings in both
 * directions: a drag writes the value, and a change in settings moves the control or swaps the
 * lamp image. Every test works on a fresh resumed MainActivity from start(). The echo and reverb
 * switches read the left end as on and the right end as off, and the echo switch is locked while
 * random mode is on.
 */
package com.belmero.echovox;

import static com.belmero.echovox.Gestures.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.audiofx.AudioEffect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.RelativeSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SlidersSwitchesLampsTest {
    private MainActivity activity;
    private Settings settings;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings = activity.getSettings();
    }

    /**
     * Containers reuse the same child ids, such as slider, letter and image, so the lookup goes
     * through the container's id first.
     */
    private RelativeSlider slider(int containerId) {
        return (RelativeSlider) activity.findViewById(containerId).findViewById(R.id.slider);
    }

    @Test
    public void delaySlidersShowAndWriteTheirChannelsDelay() {
        RelativeSlider sliderB = slider(R.id.cs_slider2_container);
        assertEquals("B", ((TextView) activity.findViewById(R.id.cs_slider2_container).findViewById(R.id.letter)).getText());
        // Delay maps linearly from 25 ms at progress 0 to 3000 ms at 1, a span of 2975. B's 500 ms
        // sits at (500 - 25) / 2975 ≈ 0.16, and a drag to 0.5 gives 25 + 1487.5 = 1512.5, stored
        // as 1513.
        assertEquals((500 - 25f) / 2975, sliderB.getProgress(), 1e-6);
        drag(sliderB, 1);
        assertEquals(3000, settings.channelB.getDelay().get());
        drag(sliderB, 0.5f);
        assertEquals(1513, settings.channelB.getDelay().get());
        // A keeps its 250 ms, so B's slider writes only channel B.
        assertEquals(250, settings.channelA.getDelay().get());
    }

    @Test
    public void echoSwitchFollowsTheEffectAndItsLock() {
        RelativeSlider echo = (RelativeSlider) activity.findViewById(R.id.sliderEchoEnabled);
        // Left end means on: a drag right turns the echo off, and a drag back left turns it on.
        assertEquals(0, echo.getProgress(), 0);
        drag(echo, 1);
        assertEquals(false, settings.echo.getSwitchState().get());
        drag(echo, 0);
        assertEquals(true, settings.echo.getSwitchState().get());
        // Random mode disables the switch, and a drag on it then changes nothing; leaving random
        // mode enables it again.
        settings.setRandomMode(true);
        assertFalse(echo.isEnabled());
        drag(echo, 1);
        assertEquals(true, settings.echo.getSwitchState().get());
        settings.setRandomMode(false);
        assertTrue(echo.isEnabled());
    }

    private int lampImage(int containerId) {
        ImageView image = (ImageView) activity.findViewById(containerId).findViewById(R.id.image);
        // getCreatedFromResId gives the resource the drawable was loaded from, so lamp states are
        // compared by resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void lampsLightOnlyWhileLightsAndTheirChannelAreOn() {
        // Lamp 3 follows channel C, and lamp 4 stays off while D is off. A lamp is lit only while
        // lightsEnabled is true and its channel is on, and it lights again when lightsEnabled
        // returns.
        assertEquals(R.drawable.sv2_biglight_off, lampImage(R.id.light3_container));
        settings.channelC.setEnabled(true);
        assertEquals(R.drawable.sv2_biglight_on, lampImage(R.id.light3_container));
        assertEquals(R.drawable.sv2_biglight_off, lampImage(R.id.light4_container));
        settings.lightsEnabled.set(false);
        assertEquals(R.drawable.sv2_biglight_off, lampImage(R.id.light3_container));
        settings.lightsEnabled.set(true);
        assertEquals(R.drawable.sv2_biglight_on, lampImage(R.id.light3_container));
    }

    @Test
    public void sweepRateSliderShowsAndWritesTheRate() {
        RelativeSlider rate = slider(R.id.sweep_rate_slider_container);
        // sweepRate is static; setting it moves the slider with no drag, and a drag to the right
        // end writes 1 back.
        MainActivity.sweepRate.set(0.25f);
        assertEquals(0.25f, rate.getProgress(), 0);
        drag(rate, 1);
        assertEquals(1f, MainActivity.sweepRate.get());
    }

    @Test
    public void reverbSwitchTurnsThePresetReverbOnAndOff() {
        View reverbSwitch = activity.findViewById(R.id.sliderReverbEnabled);
        // The reverb AudioEffect is a private field, so reflection reads it to check that the
        // switch reaches the effect itself and not only settings.reverb.enabled.
        AudioEffect reverb = ReflectionHelpers.getField(settings.reverb, "reverb");
        assertFalse(reverb.getEnabled());
        drag(reverbSwitch, 0);
        assertEquals(true, settings.reverb.enabled.get());
        assertTrue(reverb.getEnabled());
        drag(reverbSwitch, 1);
        assertFalse(reverb.getEnabled());
    }
}
