/*
 * A Robolectric test with native graphics: it builds the main activity through its full startup,
 * checks that each named control is inflated, then renders the decor view into a bitmap saved as a
 * PNG.
 */
package com.belmero.echovox;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.view.View;

import com.cr5315.SV1SpiritVox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start example: opens the main screen and writes it to target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Test
    public void startsAndShowsItsControls() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // names and ids are parallel arrays: entry i names view id i, and that name is the failure
        // message when the view is missing.
        String[] names = {"delay sliders", "echo switch", "reverb switch", "lamps", "PLAY", "LOAD",
                "QUEUE", "power slider", "sweep-rate slider", "knob", "LED row"};
        int[] ids = {R.id.cs_slider1_container, R.id.sliderEchoEnabled, R.id.sliderReverbEnabled,
                R.id.light1_container, R.id.buttonPlay, R.id.buttonLoad, R.id.buttonQueue,
                R.id.powerSlider, R.id.sweep_rate_slider_container, R.id.knob, R.id.sweepLeds};
        for (int i = 0; i < ids.length; i++) {
            assertNotNull(names[i], activity.findViewById(ids[i]));
            System.out.println("found: " + names[i]);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // setup() has run the activity through create, start, resume and visible, so a window
        // exists to draw.
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory; a missing target folder makes
        // FileOutputStream throw and fails the test.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
