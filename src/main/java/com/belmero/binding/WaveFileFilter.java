/*
 * Limits file choices to the wav and wave extensions through the parent filter.
 */
package com.belmero.binding;

import com.evsalia.filepicker.filter.DottedExtensionFileFilter;

public class WaveFileFilter extends DottedExtensionFileFilter
{
	public WaveFileFilter()
	{
		super(new String[] {"wav", "wave"}, false);
	}
}
