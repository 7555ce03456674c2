/*
 * Builds an extension filter from bare extensions by putting a dot in front of each one before the
 * parent stores them.
 */
package com.evsalia.filepicker.filter;

public class DottedExtensionFileFilter extends ExtensionFileFilter {

    public DottedExtensionFileFilter(String[] extensions, boolean exclude) {
        super(withDotPrefix(extensions), exclude);
    }

    private static String[] withDotPrefix(String[] extensions) {
        String[] dotted = new String[extensions.length];
        for (int i = 0; i < extensions.length; ++i) {
            // For example {"txt", "MP3"} becomes {".txt", ".MP3"}, which the parent then
            // lowercases to ".mp3".
            dotted[i] = "." + extensions[i];
        }
        return dotted;
    }
}
