/*
 * Handles the file chosen in the picker that PlaybackController opens; cancelling does nothing.
 */
package com.belmero.binding;

import android.widget.Toast;

import com.belmero.echovox.AppUtils;
import com.belmero.echovox.FileOpener;
import com.evsalia.filepicker.FilePickerListener;

import java.io.File;

class FilePickerCallback implements FilePickerListener {
    final PlaybackController outer;
    private final boolean multiselect;

    FilePickerCallback(final PlaybackController outer, boolean multiselect) {
        this.outer = outer;
        this.multiselect = multiselect;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFileSelected(File file) {
        // Readability is checked first, so an unreadable file is neither opened nor loaded in
        // either mode.
        if( ! file.canRead()) {
            Toast.makeText( outer.activity, "You cannot read this file.", Toast.LENGTH_SHORT ).show();
        }

        else if (multiselect) {
            FileOpener.open(outer.activity, file);
        }

        else if (outer.settings.loadFile(file)) {
            AppUtils.showMessage(outer.activity, "Selected file for playback.");

        }

        else {
            AppUtils.showMessage(outer.activity, "Couldn't load file.");
        }
    }

}
