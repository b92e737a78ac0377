/*
 * Draws a progress ring of 60 radial ticks; setCurrentProgress clamps and stores the value and
 * asks for a redraw, and onDraw turns it into a count of lit ticks on each pass.
 */
package com.fennezo.wf.utils.uicomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of short radial lines; the lines from the top, clockwise, up to the current progress
 * (0 to 100) are lit.
 */
public class CircularLinesProgress extends View {

    private static final int LINES = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentProgress;

    public CircularLinesProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = Math.max(0, Math.min(100, currentProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float inner = outer * 0.82f;
        paint.setStrokeWidth(outer / 30f);
        // Lit ticks are the progress share of 60, rounded: 50 gives 30, 1 gives round(0.6) = 1,
        // and 100 gives all 60.
        int lit = Math.round(currentProgress * LINES / 100f);
        for (int i = 0; i < LINES; i++) {
            paint.setColor(i < lit ? Color.WHITE : 0x4DFFFFFF);
            // Tick i sits 6·i degrees from the top; x uses +sin and y uses −cos, so angle 0 points
            // up and angles grow clockwise, and the outer end stops one stroke width short of the
            // edge.
            double a = 2 * Math.PI * i / LINES;
            float sin = (float) Math.sin(a), cos = (float) Math.cos(a);
            canvas.drawLine(cx + inner * sin, cy - inner * cos, cx + (outer - paint.getStrokeWidth()) * sin,
                    cy - (outer - paint.getStrokeWidth()) * cos, paint);
        }
    }
}
