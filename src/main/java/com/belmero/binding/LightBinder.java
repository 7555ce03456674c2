/*
 * Shows four channel lights, A to D. Each light is lit only when both the global lights setting
 * and that channel's enabled flag are true. For each light the two values are combined into a
 * LightOnValue, and the image is set from it at once. A LightImageObserver, bound to it through
 * the shared ValueBinder, swaps the image later on the UI thread.
 */
package com.belmero.binding;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.belmero.echovox.MainActivity;
import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.wrapped.RelativeWrappedTextView;
import com.evsalia.echo.channel.Channel;
import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.ObservableValue;
import com.evsalia.state.value.binding.ValueBinder;

public class LightBinder
{
	final MainActivity activity;
	private final ValueBinder binder;
	private final MutableValue lightSetting;

	public LightBinder(MainActivity _activity, ValueBinder _binder)
	{
		this.activity = _activity;
		this.binder = _binder;

		// Read once here, so every light uses the same lights setting object taken at
		// construction.
		lightSetting = activity.getSettings().lightsEnabled;
	}

	private void bindLight(int rootId, Channel channel, String letter)
	{
		ViewGroup container = (ViewGroup) activity.findViewById(rootId);
		ImageView img = (ImageView) container.findViewById(R.id.image);
		RelativeWrappedTextView lbl = (RelativeWrappedTextView) container.findViewById(R.id.letter);
		lbl.setText(letter);

		ObservableValue on = new LightOnValue(this, lightSetting, channel.getEnabled());
		img.setImageResource((Boolean) on.get() ? R.drawable.sv2_biglight_on : R.drawable.sv2_biglight_off);
		final LightImageObserver lightIconObserver = new LightImageObserver(this, img);
		binder.bind(lightIconObserver, on);
	}

	public void bindLights()
	{
		bindLight(R.id.light1_container, activity.getSettings().channelA, "A");
		bindLight(R.id.light2_container, activity.getSettings().channelB, "B");
		bindLight(R.id.light3_container, activity.getSettings().channelC, "C");
		bindLight(R.id.light4_container, activity.getSettings().channelD, "D");
	}
}
