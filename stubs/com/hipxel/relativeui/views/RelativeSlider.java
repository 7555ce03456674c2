// Stands in for the com.hipxel.relativeui library, which no registry serves: a horizontal slider
// whose progress runs from 0 at the left end to 1 at the right end.
package com.hipxel.relativeui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RelativeSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSliderProgressChangedListener listener;
    private float progress;
    private int steps;

    public RelativeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With n > 1, progress snaps to n evenly spaced stops: 3 gives 0, 0.5 and 1. */
    public void setSteps(int n) {
        steps = n;
        progress = snap(progress);
        invalidate();
    }

    private float snap(float p) {
        return steps > 1 ? Math.round(p * (steps - 1)) / (float) (steps - 1) : p;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float p) {
        change(p, false);
    }

    private void change(float p, boolean byUser) {
        p = snap(p);
        if (p != progress) {
            progress = p;
            invalidate();
            if (listener != null) {
                listener.onSliderProgressChanged(p, byUser);
            }
        }
    }

    public void setOnSliderProgressChangedListener(OnSliderProgressChangedListener l) {
        listener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        change(Math.max(0, Math.min(1, event.getX() / getWidth())), true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f, x = Math.max(r, Math.min(getWidth() - r, progress * getWidth()));
        paint.setColor(0xff606060);
        canvas.drawRect(r, r - 2, getWidth() - r, r + 2, paint);
        // Orange thumb while enabled, grey while disabled.
        paint.setColor(isEnabled() ? 0xffff8800 : 0xff9e9e9e);
        canvas.drawCircle(x, r, r - 1, paint);
    }
}
