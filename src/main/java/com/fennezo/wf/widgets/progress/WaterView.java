/*
 * Draws the ball, then builds a closed water shape from a sampled sine line down to the view's
 * bottom and fills it clipped to the ball; setKeepPercent clamps the fill and requests a redraw.
 */
package com.fennezo.wf.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round ball filled with water up to the kept percent (0 to 1), its surface a gentle wave.
 */
public class WaterView extends View {

    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path ball = new Path();
    private final Path water = new Path();
    private float keepPercent;

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ballPaint.setColor(Color.parseColor("#D6F0FF"));
        waterPaint.setColor(Color.parseColor("#2EA6FF"));
    }

    public void setKeepPercent(float keepPercent) {
        this.keepPercent = Math.max(0f, Math.min(1f, keepPercent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w, h) / 2f;
        ball.reset();
        ball.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        canvas.drawPath(ball, ballPaint);
        // Level runs from the ball's bottom at 0 to its top at 1: in a 200 by 200 view r is 100,
        // so 0.25 puts the surface at 150.
        float level = h / 2f + r - 2 * r * keepPercent;
        // Wave height is r/12 only strictly between empty and full, so those two show a flat
        // surface.
        float wave = keepPercent > 0f && keepPercent < 1f ? r / 12f : 0f;
        water.reset();
        water.moveTo(0, level);
        for (int x = 0; x <= w; x += 4) {
            // One sine period spans the ball's diameter, sampled every 4 px across the whole
            // width.
            water.lineTo(x, level + wave * (float) Math.sin(x * 2 * Math.PI / (r * 2)));
        }
        water.lineTo(w, h);
        water.lineTo(0, h);
        water.close();
        canvas.save();
        canvas.clipPath(ball);
        canvas.drawPath(water, waterPaint);
        canvas.restore();
    }
}
