/*
 * Turns drags on a knob view into new knob angles. A press records where the finger and the knob
 * started, and each move sets the knob to its start angle plus how far the finger has turned
 * around the centre, then wraps, clamps, redraws and reports with fromTouches true.
 */
package com.evsalia.views;

import android.view.MotionEvent;
import android.view.View;

class RotaryKnobTouchListener implements View.OnTouchListener {
    final RotaryKnobView knobView;
    /**
     * These hold the knob and finger angles captured at the press. Moves are measured against
     * both, so the knob turns by the drag amount instead of jumping to the finger.
     */
    private float startAngle;
    private float touchStartAngle;

    RotaryKnobTouchListener(RotaryKnobView knobView) {
        this.knobView = knobView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                final float x = motionEvent.getX(0);
                final float y = motionEvent.getY(0);
                touchStartAngle = knobView.angleAt(x, y);
                startAngle = knobView.angle;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                knobView.invalidate();
                final float x = motionEvent.getX(0);
                final float y = motionEvent.getY(0);
                knobView.angle = knobView.angleAt(x, y) - touchStartAngle + startAngle;

                if (knobView.maxAngle < 350 && knobView.angle > knobView.maxAngle) {
                    knobView.angle = knobView.maxAngle;
                }
                if (knobView.minAngle > 10 && knobView.angle < knobView.minAngle) {
                    knobView.angle = knobView.minAngle;
                }

                // Wraps the angle into [0, 360): 725 gives 2 turns and becomes 5. A negative value
                // such as -30 gives 0 turns, because the cast truncates toward zero, and becomes
                // 330.
                if (knobView.angle >= 360) {
                    int turns = (int) (knobView.angle / 360.0f);
                    knobView.angle -= 360.0f * turns;
                }
                if (knobView.angle < 0) {
                    int turns = (int) (knobView.angle / 360.0f);
                    knobView.angle = 360.0f * turns + knobView.angle + 360;
                }

                knobView.clampAngle();

                knobView.notifyListener(knobView.angle, true);

                break;
            }
        }

        // Returning true consumes the press, which is what lets the view receive the move events
        // that follow.
        return true;
    }
}
