/*
 * Keeps a PresetReverb in step with the enabled flag: every change of enabled runs reapply, which
 * creates the reverb lazily on the playback's session and turns it on or off.
 */
package com.belmero.echovox.reverb;

import android.media.audiofx.PresetReverb;

import com.belmero.echovox.Playback;
import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.Value;

/**
 * A hall reverb on the playback's audio session, switched by enabled.
 */
public class ReverbEffect {
    public final MutableValue enabled = new Value(false);
    private final Playback playback;
    private PresetReverb reverb;

    public ReverbEffect(Playback playback) {
        this.playback = playback;
        enabled.addObserver(new ReverbEnabledObserver(this));
    }

    /** Applies enabled to the reverb, creating it on first use. */
    public synchronized void reapply() {
        // Created on the first reapply; synchronized keeps concurrent calls from creating two
        // reverbs.
        if (reverb == null) {
            reverb = new PresetReverb(0, playback.getAudioSessionId());
            reverb.setPreset(PresetReverb.PRESET_LARGEHALL);
        }
        reverb.setEnabled((Boolean) enabled.get());
    }
}
