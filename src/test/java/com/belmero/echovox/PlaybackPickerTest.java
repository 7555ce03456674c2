/*
 * Robolectric tests of playback and the file picker together. start writes sample files into the
 * storage root, gives a.wav a known length in the shadow player and builds the main activity.
 * openPicker presses LOAD or QUEUE, pauses the main activity and builds the picker from the Intent
 * it started, so a later controller.resume plays the return to the main screen.
 */
package com.belmero.echovox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cr5315.SV1SpiritVox.R;
import com.evsalia.filepicker.FilePickerActivity;
import com.evsalia.filepicker.ResourceIds;
import com.hipxel.relativeui.views.RelativeSlider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlaybackPickerTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TextView play;
    private File home;

    @Before
    public void start() throws IOException {
        // a.wav has a RIFF/WAVE header and fake.WAV has text; the listing test expects b.mp3 and
        // .hidden.wav to be left out.
        home = Environment.getExternalStorageDirectory();
        new File(home, "sub").mkdir();
        write(new File(home, "a.wav"), "RIFF\0\0\0\0WAVEfmt ");
        write(new File(home, "fake.WAV"), "just some text");
        write(new File(home, "b.mp3"), "ID3");
        write(new File(home, ".hidden.wav"), "RIFF\0\0\0\0WAVEfmt ");
        // Registers a.wav as 1000 ms long with no preparation delay, so prepare succeeds and
        // playback can reach its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(home, "a.wav").getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        play = (TextView) activity.findViewById(R.id.buttonPlay);
    }

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ISO-8859-1 writes each char as exactly one byte, so the header lands at the offsets
            // that loadFile checks.
            out.write(text.getBytes("ISO-8859-1"));
        }
    }

    /** Presses a picker button of the main screen and opens the picker that it starts. */
    private FilePickerActivity openPicker(int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Pausing matches leaving the main screen for the picker, so a later controller.resume
        // runs its onResume again.
        controller.pause();
        return Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();
    }

    private static String name(ListView list, int position) {
        // Asks the adapter for a fresh row instead of reading on-screen children, so every
        // position works.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(ResourceIds.evsalia_filepicker_textView1)).getText().toString();
    }

    private static void tap(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            if (name(list, i).equals(name)) {
                // Fires the list's item-click listener; the null view does no harm, since
                // FileClickListener reads only the position.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static ListView list(FilePickerActivity picker) {
        return (ListView) picker.findViewById(ResourceIds.com_evsalia_filepicker_listViewFiles);
    }

    @Test
    public void playStopsAndEndsWithTheFile() {
        play.performClick();
        assertEquals("PLAY", play.getText());
        assertTrue(activity.getSettings().loadFile(new File(home, "a.wav")));
        play.performClick();
        assertEquals("STOP", play.getText());
        assertTrue(activity.getSettings().playback.player.isPlaying());
        play.performClick();
        assertEquals("PLAY", play.getText());
        // Played again; idling the main looper past the 1000 ms length lets the player finish,
        // which clears playing through PlaybackCompletionListener.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(false, activity.getSettings().playback.getPlaying().get());
        assertEquals("PLAY", play.getText());
    }

    @Test
    public void pickerListsWaveFilesAndFoldersAndLoadsTheChosenOne() {
        FilePickerActivity picker = openPicker(R.id.buttonLoad);
        ListView list = list(picker);
        assertEquals(4, list.getCount());
        assertEquals("..", name(list, 0));
        assertEquals("sub", name(list, 1));
        assertEquals("a.wav", name(list, 2));
        assertEquals("fake.WAV", name(list, 3));
        View row = list.getAdapter().getView(2, null, list);
        ImageView icon = (ImageView) row.findViewById(ResourceIds.evsalia_filepicker_imageView1);
        // The LOAD picker's resolver gives a.wav the file icon.
        assertEquals(R.drawable.ev_filepicker_file72, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(list, "sub");
        // sub is empty, so only its ".." row remains.
        assertEquals(1, list.getCount());
        tap(list, "..");
        // The picker lists fake.WAV, but the header check refuses it, so the source stays null.
        tap(list, "fake.WAV");
        assertEquals("Couldn't load file.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSettings().playback.getSource().get());
        controller.resume();
        picker = openPicker(R.id.buttonLoad);
        tap(list(picker), "a.wav");
        assertTrue(picker.isFinishing());
        assertEquals("Selected file for playback.", ShadowToast.getTextOfLatestToast());
        controller.resume();
        play.performClick();
        assertEquals("STOP", play.getText());
    }

    @Test
    public void unreadableFileAndCancelChangeNothing() {
        FilePickerActivity picker = openPicker(R.id.buttonLoad);
        // Deleted after the listing, so the row still shows but the file can no longer be read.
        new File(home, "a.wav").delete();
        tap(list(picker), "a.wav");
        assertEquals("You cannot read this file.", ShadowToast.getTextOfLatestToast());
        controller.resume();
        picker = openPicker(R.id.buttonLoad);
        // Back cancels: the picker finishes and the source stays null.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertNull(activity.getSettings().playback.getSource().get());
    }

    @Test
    public void queuedFilePlaysOnTheNextPress() {
        tap(list(openPicker(R.id.buttonQueue)), "a.wav");
        // Queueing sets no source yet; the next PLAY press loads the file and plays it.
        assertNull(activity.getSettings().playback.getSource().get());
        controller.resume();
        play.performClick();
        assertEquals(new File(home, "a.wav"), activity.getSettings().playback.getSource().get());
        assertEquals("STOP", play.getText());
    }

    @Test
    public void comingBackFromThePickerRefreshesTheScreen() {
        openPicker(R.id.buttonLoad);
        // Changed while the main screen is paused under the picker; the slider keeps the old delay
        // until the resume refreshes it.
        activity.getSettings().channelA.getDelay().set(3000);
        RelativeSlider sliderA = (RelativeSlider) activity.findViewById(R.id.cs_slider1_container).findViewById(R.id.slider);
        // Example: (250 - 25) / 2975 ≈ 0.0756 for the 250 ms delay, so the slider maps 25 to 3000
        // ms onto 0 to 1, and 3000 gives 1.
        assertEquals((250 - 25f) / 2975, sliderA.getProgress(), 1e-6);
        controller.resume();
        assertEquals(1f, sliderA.getProgress(), 0);
    }
}
