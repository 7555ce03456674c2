/*
 * Puts four delay sliders, labelled A to D, into the activity's layout and connects each to its
 * channel's delay parameter in the settings. Each slider starts at the current delay, mapped
 * linearly from 25..3000 onto 0..1, and a ChannelSliderListener writes later moves back. refresh
 * repeats the whole binding, so it reads the settings again and installs new listeners.
 */
package com.belmero.binding;

import android.view.ViewGroup;

import com.belmero.echovox.MainActivity;
import com.belmero.echovox.Settings;
import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.RelativeSlider;
import com.hipxel.relativeui.views.wrapped.RelativeWrappedTextView;
import com.evsalia.echo.channel.Channel;
import com.evsalia.echo.param.IntParam;

public class ChannelSlidersBinder
{
	private final MainActivity activity;

	public ChannelSlidersBinder(MainActivity _activity)
	{
		activity = _activity;
	}

	private void bindChannelSlider(int rootId, Channel echoChannel, String letter)
	{
		ViewGroup sliderContainer = (ViewGroup) activity.findViewById(rootId);
		RelativeSlider slider = (RelativeSlider) sliderContainer.findViewById(R.id.slider);
		RelativeWrappedTextView lbl = (RelativeWrappedTextView) sliderContainer.findViewById(R.id.letter);

		lbl.setText(letter);

		IntParam delay = echoChannel.getDelay();
		// Example: a delay of 1513 gives (1513 - 25) / 2975, about 0.5; 25 gives 0 and 3000 gives
		// 1.
		slider.setProgress(((Integer) delay.get() - 25.0f) / (3000 - 25));
		slider.setOnSliderProgressChangedListener(new ChannelSliderListener(this, delay));
	}

	private Settings getSettings()
	{
		return activity.getSettings();
	}

	private void bindChannelSliders()
	{
		bindChannelSlider(R.id.cs_slider1_container, getSettings().channelA, "A");
		bindChannelSlider(R.id.cs_slider2_container, getSettings().channelB, "B");
		bindChannelSlider(R.id.cs_slider3_container, getSettings().channelC, "C");
		bindChannelSlider(R.id.cs_slider4_container, getSettings().channelD, "D");
	}

	public void refresh()
	{
		bindChannelSliders();
	}
}
