/*
 * Hands the file to the main screen's playback controller; the activity passed in must be a
 * MainActivity, or the cast throws ClassCastException.
 */
package com.belmero.echovox;

import android.app.Activity;

import java.io.File;

/**
 * Queues a file for the next PLAY press of the main screen.
 */
public class FileOpener {
    public static void open(Activity activity, File file) {
        ((MainActivity) activity).getPlaybackController().setPendingFile(file);
    }
}
