/*
 * Builds all shared state once for each Settings object. Playback and ReverbEffect share one
 * player's audio session, and echo is locked by the random-mode flag.
 */
package com.belmero.echovox;

import android.content.Context;

import com.belmero.echovox.reverb.ReverbEffect;
import com.evsalia.echo.channel.Channel;
import com.evsalia.state.effect.Effect;
import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.Value;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's state: the four echo channels, the effects, power, playback and the expansion file.
 */
public class Settings {
    /**
     * Delays of 250, 500, 750 and 1000 ms; each channel starts disabled.
     */
    public final Channel channelA = new Channel(250);
    public final Channel channelB = new Channel(500);
    public final Channel channelC = new Channel(750);
    public final Channel channelD = new Channel(1000);
    public final MutableValue lightsEnabled = new Value(true);
    /** Power step 0, 1 or 2. */
    public final MutableValue power = new Value(0);
    public final Playback playback = new Playback();
    public final ObbHelper obb;
    public final ReverbEffect reverb = new ReverbEffect(playback);
    /** Random mode drives the channels, so it also locks the echo switch. */
    private final MutableValue randomMode = new Value(false);
    /**
     * Echo starts switched on; its lock is the randomMode object itself, so the lock's observers
     * hear setRandomMode.
     */
    public final Effect echo = new Effect(new Value(true), randomMode);

    public Settings(Context context) {
        obb = new ObbHelper(context);
    }

    public boolean isRandomMode() {
        // Only setRandomMode writes randomMode, always with a boolean, so this unboxing always
        // finds a Boolean.
        return (Boolean) randomMode.get();
    }

    public void setRandomMode(boolean value) {
        randomMode.set(value);
    }

    /**
     * Makes a WAV file (RIFF ... WAVE header) the playback source; anything else is refused.
     */
    public boolean loadFile(File file) {
        // ISO-8859-1 turns each byte into one char, so bytes 0 to 3 must read RIFF and bytes 8 to
        // 11 must read WAVE, with any four bytes between.
        byte[] header = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            // Example: RIFF, four size bytes, WAVE and fmt passes; "just some text" fails the
            // match; a 3-byte file reads fewer than 12 bytes and fails.
            if (in.read(header) != 12 || !new String(header, "ISO-8859-1").matches("RIFF....WAVE")) {
                return false;
            }
        } catch (IOException e) {
            // A missing or unreadable file also gives false, and the current source is left as it
            // was.
            return false;
        }
        playback.source.set(file);
        return true;
    }
}
