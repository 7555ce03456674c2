/*
 * Filters files by how their names end, ignoring case, and either keeps or drops the matching
 * files; anything that is not a plain file always passes.
 */
package com.evsalia.filepicker.filter;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

public class ExtensionFileFilter implements FileFilter {
    private final String[] extensions;
    private final boolean exclude;

    public ExtensionFileFilter(String[] extensions, boolean exclude) {
        this.extensions = new String[extensions.length];
        for (int i = 0; i < extensions.length; ++i) {
            this.extensions[i] = extensions[i].toLowerCase(Locale.ENGLISH);
        }
        this.exclude = exclude;
    }

    private boolean matchesExtension(String name) {
        String lowerCaseName = name.toLowerCase(Locale.ENGLISH);
        for (String extension : extensions) {
            if (lowerCaseName.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean accept(File pathname) {
        // For files, the XOR flips the match when exclude is set: "A.TXT" against ".txt" passes
        // with exclude false and is rejected with exclude true. With an empty list nothing
        // matches, so files pass only when excluding.
        return !pathname.isFile() || (matchesExtension(pathname.getName()) ^ exclude);
    }
}
