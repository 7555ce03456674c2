/*
 * Shows an image rotated by a stored angle, kept within minAngle..maxAngle, and reports each
 * change to one optional listener. The touch listener writes the package-private angle directly
 * and then calls clampAngle and notifyListener, the same steps setAngle takes.
 */
package com.evsalia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RotaryKnobView extends ImageView {
    protected static final String TAG = RotaryKnobView.class.getSimpleName();

    private KnobListener knobListener;

    float angle = 0;
    float minAngle = 0;
    float maxAngle = 360;

    public RotaryKnobView(Context context) {
        super(context);
    }

    public RotaryKnobView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupTouchListener();
    }

    public RotaryKnobView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupTouchListener();
    }

    /**
     * Returns the direction of (x, y) from the view's centre, in degrees from -180 to 180. Because
     * screen y grows downward, a clockwise drag raises it, matching the clockwise canvas rotation
     * in onDraw.
     */
    float angleAt(float x, float y) {
        final float relX = x - getWidth() / 2.0f;
        final float relY = y - getHeight() / 2.0f;
        float abs = (float) Math.sqrt(relX * relX + relY * relY);
        return (float)Math.atan2(relY / abs, relX / abs) * 57.29578f;
    }

    void notifyListener(float angle, boolean userAction) {
        if (knobListener != null) {
            knobListener.onAngleChanged(angle, userAction);
        }
    }

    final void clampAngle() {
        if (angle < minAngle) angle = minAngle;
        if (angle > maxAngle) angle = maxAngle;
    }

    public void setupTouchListener() {
        setOnTouchListener(new RotaryKnobTouchListener(this));
    }

    public float getAngle() {
        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    /**
     * Unlike a drag, this skips wrapping: the value is only clamped, reported with fromTouches
     * false, and redrawn.
     */
    public void setAngle(float angle) {
        this.angle = angle;

        clampAngle();

        notifyListener(this.angle, false);

        invalidate();
    }

    public void setKnobListener(KnobListener knobListener) {
        this.knobListener = knobListener;
    }

}
