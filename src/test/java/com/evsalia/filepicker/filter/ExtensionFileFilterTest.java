/*
 * Checks which files the extension filters accept. passed() makes each name in a temporary folder,
 * as a folder when it ends in a slash, and returns the accepted names space-separated in order.
 * Matching ignores case, folders pass in both modes, and the exclude flag turns the test round.
 */
package com.evsalia.filepicker.filter;

import static org.junit.Assert.assertEquals;

import com.belmero.binding.WaveFileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFileFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String passed(FileFilter filter, String... names) throws Exception {
        StringBuilder result = new StringBuilder();
        for (String name : names) {
            // createNewFile on a folder that newFolder already made just returns false, so both
            // kinds can share the call.
            File file = name.endsWith("/") ? folder.newFolder(name) : new File(folder.getRoot(), name);
            file.createNewFile();
            if (filter.accept(file)) {
                result.append(name).append(' ');
            }
        }
        return result.toString().trim();
    }

    @Test
    public void filesPassByTheirExtensionAndExcludeFoldersAlwaysPass() throws Exception {
        String[] txt = {".txt"};
        assertEquals("notes.txt NOTES.TXT dir/", passed(new ExtensionFileFilter(txt, false), "notes.txt", "NOTES.TXT", "a.md", "dir/"));
        assertEquals("b.md dir2/", passed(new ExtensionFileFilter(txt, true), "notes2.txt", "b.md", "dir2/"));
        assertEquals("c.txt", passed(new DottedExtensionFileFilter(new String[]{"txt"}, false), "c.txt", "notestxt"));
        assertEquals("a.WAV b.wave", passed(new WaveFileFilter(), "a.WAV", "b.wave", "c.mp3"));
    }
}
