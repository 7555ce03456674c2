/*
 * Supplies row icons to FileListAdapter; the picker creates its resolver by reflection.
 */
package com.evsalia.filepicker;

import java.io.File;

public interface FileIconResolver {
    /** A drawable resource id for the file's row, or null for no icon. */
    Integer getIcon(File file);
}
