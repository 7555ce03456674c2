/*
 * Builds the expected path from the package name and version code, and opens the archive as a
 * ZipFile at most once.
 */
package com.belmero.echovox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Finds the main expansion file, a zip archive in the shared storage's Android/obb folder, and
 * keeps it open once prepared.
 */
public class ObbHelper {
    private final Context context;
    private ZipFile zip;

    ObbHelper(Context context) {
        this.context = context;
    }

    /** main.<versionCode>.<package>.obb in <external storage>/Android/obb/<package>/, or null. */
    public File getObbFile() {
        String name = context.getPackageName();
        int version;
        try {
            version = context.getPackageManager().getPackageInfo(name, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be looked up gives null, just as a missing file does.
            return null;
        }
        // Example: package p at version code 3 gives Android/obb/p/main.3.p.obb under the storage
        // root.
        File file = new File(Environment.getExternalStorageDirectory(),
                "Android/obb/" + name + "/main." + version + "." + name + ".obb");
        return file.exists() ? file : null;
    }

    public synchronized void prepare() {
        File file = getObbFile();
        // Synchronized and null-checked, so repeated or concurrent calls open the archive only
        // once; with no file nothing happens.
        if (file != null && zip == null) {
            try {
                zip = new ZipFile(file);
            } catch (IOException e) {
                // A failed open is only logged and leaves zip null, so a later prepare tries
                // again.
                Log.w("ObbHelper", "Cannot open " + file, e);
            }
        }
    }
}
