/*
 * Main screen: it builds the shared Settings, binds each control to its value through one
 * ValueBinder, and owns the playback controller and the LED sweep. onCreate wires everything once
 * and marks the session not ready. Each onResume redraws the bound controls while the session is
 * not ready and restarts the sweep, which onPause stops. Other classes reach Settings and the
 * controller through the getters.
 */
package com.belmero.echovox;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.belmero.binding.ChannelSlidersBinder;
import com.belmero.binding.EchoToggleBinder;
import com.belmero.binding.LightBinder;
import com.belmero.binding.PlaybackController;
import com.belmero.binding.PowerSliderBinder;
import com.belmero.binding.RandomChannelMode;
import com.belmero.binding.SweepRateBinder;
import com.belmero.binding.ToggleSliderBinder;
import com.belmero.echovox.session.SessionManager;
import com.cr5315.SV1SpiritVox.R;
import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.Value;
import com.evsalia.state.value.binding.ValueBinder;
import com.evsalia.views.RotaryKnobView;
import com.evsalia.views.SweepLedsView;
import com.hipxel.relativeui.views.RelativeSlider;

public class MainActivity extends Activity {
    /** The sweep rate, a Float from 0 to 1. */
    public static final MutableValue sweepRate = new Value(0.5f);

    private Settings settings;
    private ChannelSlidersBinder channelSlidersBinder;
    private PowerSliderBinder powerSliderBinder;
    private EchoToggleBinder echoToggleBinder;
    private ToggleSliderBinder toggleSliderBinder;
    private PlaybackController playbackController;
    private Sweep sweep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Created first, because several objects below are handed its values.
        settings = new Settings(this);
        ValueBinder binder = new ValueBinder();
        channelSlidersBinder = new ChannelSlidersBinder(this);
        echoToggleBinder = new EchoToggleBinder(this, binder, settings.echo);
        new LightBinder(this, binder).bindLights();
        playbackController = new PlaybackController(this, settings);
        powerSliderBinder = new PowerSliderBinder(this, binder);
        SweepRateBinder.bindSweepRate(this, binder);
        toggleSliderBinder = new ToggleSliderBinder(settings.reverb, (RelativeSlider) findViewById(R.id.sliderReverbEnabled));
        // One RandomChannelMode is shared by the knob, which picks its mode, and the sweep, which
        // triggers it after each pass.
        RandomChannelMode randomChannelMode = new RandomChannelMode(settings);
        ((RotaryKnobView) findViewById(R.id.knob)).setKnobListener(new KnobModeListener(randomChannelMode));
        sweep = new Sweep(settings, (SweepLedsView) findViewById(R.id.sweepLeds), randomChannelMode);
        // Marks the screen as needing a redraw, so the first onResume after creation refreshes
        // every bound control.
        SessionManager.getInstance(this).setReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionManager session = SessionManager.getInstance(this);
        // Refreshes only while not ready, then sets ready, so later resumes skip the redraw until
        // the flag is cleared again; a delay changed while the picker is open reaches its slider
        // here.
        if (!session.isReady()) {
            channelSlidersBinder.refresh();
            powerSliderBinder.refresh();
            echoToggleBinder.refresh();
            toggleSliderBinder.refresh();
            session.setReady(true);
        }
        // Paired with the stop in onPause, so the sweep ticks only while the screen is in the
        // foreground.
        sweep.start();
    }

    @Override
    protected void onPause() {
        sweep.stop();
        super.onPause();
    }

    public Settings getSettings() {
        return settings;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public void onLoadClick(View view) {
        // false loads the picked file at once; onQueueClick passes true, which keeps the file for
        // the next PLAY press, as the tests show.
        playbackController.openFilePicker(false);
    }

    public void onQueueClick(View view) {
        playbackController.openFilePicker(true);
    }
}
