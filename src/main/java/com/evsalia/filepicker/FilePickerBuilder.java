/*
 * Collects the picker's options as extras on one Intent and keeps the listener apart from it; show
 * hands the listener over and starts the activity, so every setter must run before show.
 */
package com.evsalia.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileFilter;

/**
 * Sets up and opens a FilePickerActivity. The filter and icon resolver are given as classes and
 * created there with their no-argument constructors.
 */
public class FilePickerBuilder {
    private final Activity activity;
    private final Intent intent;
    private FilePickerListener listener;

    public FilePickerBuilder(Activity activity) {
        this.activity = activity;
        // Options that are never set take the picker's defaults: false for both flags and no
        // filter or resolver.
        intent = new Intent(activity, FilePickerActivity.class);
    }

    /** With false a tapped folder is opened, never returned. */
    public void setDirectorySelection(boolean directorySelection) {
        intent.putExtra(FilePickerActivity.EXTRA_DIRECTORY_SELECTION, directorySelection);
    }

    public void setShowHiddenFiles(boolean showHiddenFiles) {
        intent.putExtra(FilePickerActivity.EXTRA_SHOW_HIDDEN, showHiddenFiles);
    }

    public void setStartDirectory(File directory) {
        // Required: the picker builds its first listing from this path.
        intent.putExtra(FilePickerActivity.EXTRA_START_DIRECTORY, directory.getPath());
    }

    public void setFileFilter(Class<? extends FileFilter> filterClass) {
        // The Class object itself goes into the extra, since Class is Serializable.
        intent.putExtra(FilePickerActivity.EXTRA_FILTER, filterClass);
    }

    public void setIconResolver(Class<? extends FileIconResolver> resolverClass) {
        intent.putExtra(FilePickerActivity.EXTRA_ICON_RESOLVER, resolverClass);
    }

    public void setListener(FilePickerListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A listener cannot travel in an Intent, so the picker takes it from here.
        FilePickerActivity.listener = listener;
        activity.startActivity(intent);
    }
}
