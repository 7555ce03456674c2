/*
 * Drives the play button and the file picker for playback. The button's text follows the playing
 * flag through this class's own ValueBinder and a PlaybackButtonObserver. Clicks go to
 * PlaybackClickListener, which stops playback, or starts it after loading any file stored with
 * setPendingFile. openFilePicker shows a picker for wav files; the chosen file comes back through
 * FilePickerCallback and is either opened or loaded into the settings.
 */
package com.belmero.binding;

import android.app.Activity;

import com.belmero.echovox.AppUtils;
import com.belmero.echovox.Settings;
import com.belmero.echovox.session.SessionManager;
import com.cr5315.SV1SpiritVox.R;
import com.hipxel.relativeui.views.wrapped.RelativeWrappedButton;
import com.evsalia.filepicker.FilePickerBuilder;
import com.evsalia.state.value.MutableValue;
import com.evsalia.state.value.binding.ValueBinder;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public class PlaybackController {
    final Activity activity;
    final Settings settings;
    private final ValueBinder binder = new ValueBinder();
    /**
     * Holds a file to load on the next PLAY click; the click listener takes it and clears it.
     */
    AtomicReference pendingFile = new AtomicReference(null);

    public PlaybackController(final Activity activity, final Settings settings) {
        this.activity = activity;
        this.settings = settings;

        bindPlayButton((RelativeWrappedButton) activity.findViewById(R.id.buttonPlay));
    }

    final void stopPlayback() {
        settings.playback.getPlaying().set(false);
    }

    private void bindPlayButton(RelativeWrappedButton button) {
        final MutableValue playing = settings.playback.getPlaying();
        // Sets the starting text here; the bound observer updates it when the flag changes.
        button.setText((Boolean) playing.get() ? "STOP" : "PLAY");
        PlaybackButtonObserver buttonObserver =
            new PlaybackButtonObserver(this, button);
        binder.bind(buttonObserver, playing);
        button.setOnClickListener(new PlaybackClickListener(this, playing));
    }

    public void setPendingFile(File file) {
        pendingFile.set(file);
    }

    public void openFilePicker(boolean multiselect) {
        File dir = AppUtils.getDefaultDirectory();

        FilePickerBuilder filePickerBuilder = new FilePickerBuilder(activity);
        filePickerBuilder.setDirectorySelection(false);
        filePickerBuilder.setShowHiddenFiles(false);
        filePickerBuilder.setStartDirectory(dir);
        // Filter and icon resolver are given as classes, not as instances.
        filePickerBuilder.setFileFilter(WaveFileFilter.class);
        filePickerBuilder.setIconResolver(FileIconProvider.class);

        filePickerBuilder.setListener(new FilePickerCallback(this, multiselect));

        SessionManager sessionManager = SessionManager.getInstance(activity);
        // The session is marked not ready before the picker is shown.
        sessionManager.setReady(false);

        filePickerBuilder.show();
    }
}
