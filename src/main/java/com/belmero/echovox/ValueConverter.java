/*
 * SliderValueObserver uses toProgress and format; SliderValueListener uses fromProgress.
 */
package com.belmero.echovox;

/**
 * Maps a stored value to a slider's progress and label, and progress back to a value.
 */
public interface ValueConverter {
    float toProgress(Object value);

    CharSequence format(Object value);

    Object fromProgress(float progress);
}
