/*
 * Gives the file picker one drawable for regular files and null for anything else, such as
 * directories or paths that don't exist.
 */
package com.belmero.binding;

import com.cr5315.SV1SpiritVox.R;
import com.evsalia.filepicker.FileIconResolver;

import java.io.File;

public class FileIconProvider implements FileIconResolver
{
	private final Integer fileIcon = R.drawable.ev_filepicker_file72;

	public FileIconProvider()
	{
	}

	@Override
	public Integer getIcon(File file)
	{
		if(file.isFile())
		{
			return fileIcon;
		}

		return null;
	}
}
