/*
 * Draws a horizontal row of unlit LED bitmaps sized to the view's height, then overlays one
 * enlarged lit LED at the slot chosen by progress. onDraw recomputes the LED count from the
 * current size on every draw, and both computeLitIndex and setProgress rely on that count. Before
 * the first draw the count is zero, so setProgress only stores the value.
 */
package com.evsalia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cr5315.SV1SpiritVox.R;

public class SweepLedsView extends View {
    protected static final String TAG = SweepLedsView.class.getSimpleName();
    /**
     * The step between LEDs and the LED size, both as fractions of the view height.
     */
    private final float ledStepRatio = 0.3255814f;
    private final float ledSizeRatio = 0.25581396f;
    private final Rect ledRect = new Rect();

    private Bitmap onBitmap;
    private Bitmap offBitmap;
    private float progress = 0;
    private int litIndex = 0;
    private int ledCount = 0;


    public SweepLedsView(Context context) {
        super(context);
    }

    public SweepLedsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadBitmaps();
    }

    public SweepLedsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        loadBitmaps();
    }

    private void loadBitmaps() {
        setWillNotDraw(false);
        setWillNotCacheDrawing(true);

        onBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sv2_reddot_on);
        offBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sv2_reddot_off);
    }

    /**
     * Maps progress 0..1 to a slot and clamps it: with 7 LEDs, 0.5 gives 3, 1.2 gives 7 and is cut
     * to 6, and -0.1 rounds to -1 and becomes 0.
     */
    private int computeLitIndex() {
        int idx = Math.round((ledCount - 1) * progress);
        if (idx < 0) {
            idx = 0;
        }
        if (idx >= ledCount) {
            idx = ledCount - 1;
        }
        return idx;
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (offBitmap == null || onBitmap == null) {
            loadBitmaps();
        }

        final int canvasWidth = getWidth();
        final int canvasHeight = getHeight();

        // Worked example with height 100 and width 300: step 32, size 25, jump 75, top and side
        // margins 37, and an area width of 225, giving 7 LEDs that fill 224 pixels.
        final int ledStep = (int)(ledStepRatio * canvasHeight);
        final int ledSize = (int)(ledSizeRatio * canvasHeight);
        final int ledJump = canvasHeight - ledSize;

        final int ledTopY = ledJump / 2;
        final int ledMargin = ledTopY;
        final int ledAreaWidth = canvasWidth - ledMargin * 2 - 1;
        ledCount = ledAreaWidth / ledStep;

        if (ledCount <= 0) {
            return;
        }

        // Centres the row by splitting the unused area width across both sides; in the example,
        // (225 - 224) / 2 + 37 gives 37.
        int ledLeft = (ledAreaWidth - ledCount * ledStep) / 2 + ledMargin;
        for (int i = 0; i < ledCount; ++i) {
            final int ledLeftX = ledLeft + i * ledStep;
            ledRect.set(ledLeftX, ledTopY, ledLeftX + ledSize, ledTopY + ledSize);
            canvas.drawBitmap(offBitmap, null, ledRect, null);
        }

        litIndex = computeLitIndex();
        // the lit LED is drawn at full view height, centred on its slot
        final int ledLeftX = ledLeft + litIndex * ledStep - ledJump / 2;
        ledRect.set(ledLeftX, 0, ledLeftX + canvasHeight, canvasHeight);
        canvas.drawBitmap(onBitmap, null, ledRect, null);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Redraws only when the lit slot would change, so small progress steps within one slot
        // cause no draw.
        if (ledCount > 0 && litIndex != computeLitIndex()) {
            invalidate();
        }
    }

}
