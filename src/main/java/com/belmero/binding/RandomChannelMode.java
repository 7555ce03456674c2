/*
 * Holds an observable mode number for random channel behaviour; every read and write is guarded by
 * the settings object's lock. Mode 0 turns random mode off in the settings. Any other mode enables
 * all four channels and turns random mode on. Only mode 2 makes onTrigger flip a randomly chosen
 * channel.
 */
package com.belmero.binding;

import com.belmero.echovox.Settings;
import com.evsalia.echo.channel.Channel;
import com.evsalia.state.value.AbstractValue;

import java.util.Random;

public class RandomChannelMode extends AbstractValue {
    private final Settings settings;
    private Integer selectedMode = 0;
    private final Channel[] channels;
    private final Random random = new Random();

    public RandomChannelMode(final Settings settings) {
        this.settings = settings;
        channels = new Channel[]{settings.channelA, settings.channelB, settings.channelC, settings.channelD};
    }

    private void applyMode(int newMode) {
        if (newMode == 0) {
            settings.setRandomMode(false);
        }

        else {
            for (Channel channel : channels) {
                channel.setEnabled(true);
            }
            if (!settings.isRandomMode()) {
                settings.setRandomMode(true);
            }
        }
    }

    private void toggleRandomChannel() {
        int channelIndex = random.nextInt(channels.length);
        Channel channel = channels[channelIndex];
        // Taken while onTrigger already holds the settings lock, so this channel's flag is read
        // and flipped under both locks.
        synchronized (channel) {
            boolean newValue = !(Boolean) channel.getEnabled().get();
            channel.setEnabled(newValue);
        }
    }

    public Integer getMode() {
        synchronized (settings) {
            return selectedMode;
        }
    }

    public void setMode(Integer newValue) {
        synchronized (settings) {
            // Example: from 0, setMode(2) enables channels A to D, turns random mode on and
            // notifies observers; a second setMode(2) does nothing.
            if (selectedMode.intValue() != newValue.intValue()) {
                selectedMode = newValue;
                applyMode(newValue);
                notifyObservers();
            }
        }
    }

    @Override
    public void set(Object newValue) {
        setMode((Integer) newValue);
    }

    @Override
    public Object get() {
        return getMode();
    }

    public void clearMode() {
        synchronized (settings) {
            // Only the stored mode is reset; unlike setMode, the settings and channels are left as
            // they are.
            if (selectedMode != 0) {
                selectedMode = 0;
                notifyObservers();
            }
        }
    }

    public void onTrigger() {
        synchronized (settings) {
            if (selectedMode == 2) {
                toggleRandomChannel();
            }
        }
    }
}
