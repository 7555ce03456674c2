/*
 * Receives the picker's outcome: the chosen File, or a cancel from Back or Cancel.
 */
package com.evsalia.filepicker;

import java.io.File;

public interface FilePickerListener {
    void onCancel();

    void onFileSelected(File file);
}
