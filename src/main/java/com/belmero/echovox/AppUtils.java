/*
 * Static helpers shared by the app's screens: a short toast shown on an activity, and the shared
 * external storage root as a default folder.
 */
package com.belmero.echovox;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

public class AppUtils {
    public static void showMessage(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public static File getDefaultDirectory() {
        return Environment.getExternalStorageDirectory();
    }
}
