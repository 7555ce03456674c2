/*
 * Reads its options from the starting Intent, creates the filter and the icon resolver by
 * reflection, and lists the start folder. open refills the adapter and records parent, which the
 * adapter uses for the ".." row. onEntryClick either descends into a folder or reports to the
 * static listener and finishes.
 */
package com.evsalia.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cr5315.SV1SpiritVox.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists a folder: ".." for its parent, then its folders and the files that the filter passes,
 * each sorted by name. A tapped folder opens; a tapped file goes to the listener.
 */
public class FilePickerActivity extends Activity {
    static final String EXTRA_DIRECTORY_SELECTION = "directorySelection";
    static final String EXTRA_SHOW_HIDDEN = "showHidden";
    static final String EXTRA_START_DIRECTORY = "startDirectory";
    static final String EXTRA_FILTER = "filter";
    static final String EXTRA_ICON_RESOLVER = "iconResolver";
    /**
     * Set by FilePickerBuilder.show before the picker starts; a tap or cancel while it is null
     * throws NullPointerException.
     */
    static FilePickerListener listener;

    FileIconResolver iconResolver;
    /**
     * The listed folder's parent, or null at the root.
     */
    File parent;
    private FileFilter filter;
    private boolean directorySelection;
    private boolean showHidden;
    private FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evsalia_filepicker);
        directorySelection = getIntent().getBooleanExtra(EXTRA_DIRECTORY_SELECTION, false);
        showHidden = getIntent().getBooleanExtra(EXTRA_SHOW_HIDDEN, false);
        filter = (FileFilter) create(EXTRA_FILTER);
        iconResolver = (FileIconResolver) create(EXTRA_ICON_RESOLVER);
        adapter = new FileListAdapter(this);
        ListView list = (ListView) findViewById(ResourceIds.com_evsalia_filepicker_listViewFiles);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new FileClickListener(this));
        // The start directory extra is required, because new File(null) throws
        // NullPointerException.
        open(new File(getIntent().getStringExtra(EXTRA_START_DIRECTORY)));
    }

    private Object create(String extra) {
        // An absent extra gives null; a class without a no-argument constructor that can be called
        // from here makes onCreate throw IllegalStateException.
        Class<?> type = (Class<?>) getIntent().getSerializableExtra(extra);
        try {
            return type == null ? null : type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void open(File directory) {
        ((TextView) findViewById(ResourceIds.com_evsalia_filepicker_topLabel)).setText(directory.getPath());
        // A null filter lists every entry; an unlistable folder returns null and leaves only the
        // parent row.
        File[] files = directory.listFiles(filter);
        List<File> entries = new ArrayList<File>();
        for (File file : files == null ? new File[0] : files) {
            if (showHidden || !file.isHidden()) {
                entries.add(file);
            }
        }
        // Folders sort before files, and each group sorts by name ignoring case: sub, then a.wav,
        // then fake.WAV.
        entries.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        parent = directory.getParentFile();
        if (parent != null) {
            // Added after sorting, so the parent always stays first.
            entries.add(0, parent);
        }
        adapter.clear();
        adapter.addAll(entries);
    }

    void onEntryClick(File file) {
        // With directorySelection true, a folder, the ".." row included, is returned instead of
        // opened.
        if (file.isDirectory() && !directorySelection) {
            open(file);
        } else {
            listener.onFileSelected(file);
            finish();
        }
    }

    public void onCancelClick(View view) {
        listener.onCancel();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does exactly what Cancel does: the listener hears onCancel and the picker closes.
        onCancelClick(null);
    }
}
