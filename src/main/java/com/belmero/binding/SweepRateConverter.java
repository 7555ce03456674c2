/*
 * Maps the sweep rate one to one onto slider progress: toProgress unboxes the stored Float and
 * fromProgress boxes the progress, so 0.25 stays 0.25 either way.
 */
package com.belmero.binding;

import com.belmero.echovox.ValueConverter;

class SweepRateConverter implements ValueConverter {

    @Override
    public float toProgress(final Object value) {
        return toFloat((Float) value);
    }

    public float toFloat(Float f) {
        return f;
    }

    public Float boxFloat(float f) {
        return Float.valueOf(f);
    }

    @Override
    public CharSequence format(final Object value) {
        return formatLabel((Float) value);
    }

    @Override
    public Object fromProgress(float progress) {
        return boxFloat(progress);
    }

    public String formatLabel(Float value) {
        return null;
    }
}
