/*
 * Passes the File behind the tapped row to the picker's onEntryClick, which opens a folder or
 * reports the choice.
 */
package com.evsalia.filepicker;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class FileClickListener implements AdapterView.OnItemClickListener {
    final FilePickerActivity picker;

    FileClickListener(final FilePickerActivity picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View row, int position, long id) {
        picker.onEntryClick((File) list.getItemAtPosition(position));
    }
}
