/*
 * Builds list rows for the picker's files. It reuses any recycled row view, and it reads the
 * picker's icon resolver and parent folder each time it draws a row.
 */
package com.evsalia.filepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cr5315.SV1SpiritVox.R;

import java.io.File;

/**
 * A row a file: the resolver's icon, the name ("..", for the parent) and its size or "Folder".
 */
class FileListAdapter extends ArrayAdapter<File> {
    final FilePickerActivity picker;

    FileListAdapter(final FilePickerActivity picker) {
        super(picker, 0);
        this.picker = picker;
    }

    @Override
    public View getView(int position, View row, ViewGroup list) {
        // Inflates only when the list offers no recycled row; every field of a reused row is
        // overwritten below.
        if (row == null) {
            row = LayoutInflater.from(picker).inflate(R.layout.evsalia_filepicker_row, list, false);
        }
        // A row equal to picker.parent is named "..", and a file shows its byte count, for example
        // "1000 bytes".
        File file = getItem(position);
        // No resolver, or a null from it, clears the image, so a recycled row keeps no old icon.
        Integer icon = picker.iconResolver == null ? null : picker.iconResolver.getIcon(file);
        ImageView image = (ImageView) row.findViewById(ResourceIds.evsalia_filepicker_imageView1);
        if (icon == null) {
            image.setImageDrawable(null);
        } else {
            image.setImageResource(icon);
        }
        ((TextView) row.findViewById(ResourceIds.evsalia_filepicker_textView1))
                .setText(file.equals(picker.parent) ? ".." : file.getName());
        ((TextView) row.findViewById(ResourceIds.evsalia_filepicker_textView2))
                .setText(file.isDirectory() ? "Folder" : file.length() + " bytes");
        return row;
    }
}
