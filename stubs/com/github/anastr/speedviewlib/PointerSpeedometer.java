/*
 * Draws a 270-degree arc gauge with its pointer, value and unit; speedTo jumps at once rather than
 * animating as in the library, and sv_ XML attributes are ignored.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for speedviewlib's PointerSpeedometer (not served): a 0-100 gauge drawn as an arc with
 * its pointer, the speed and the unit.
 */
public class PointerSpeedometer extends View {
    private static final float MAX_SPEED = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;
    private String unit = "";

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 12 * density;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        arc.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float sweep = 270 * Math.max(0, Math.min(speed, MAX_SPEED)) / MAX_SPEED;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x55FFFFFF);
        canvas.drawArc(arc, 135, 270, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arc, 135, sweep, false, paint);
        double angle = Math.toRadians(135 + sweep);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFFFFC107);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * size * 0.4f, cy + (float) Math.sin(angle) * size * 0.4f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * density);
        canvas.drawText(String.format("%.1f", speed), cx, cy + size * 0.3f, paint);
        paint.setTextSize(14 * density);
        canvas.drawText(unit, cx, cy + size * 0.3f + 18 * density, paint);
    }
}
