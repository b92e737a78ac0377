/*
 * Reads all its settings, progress included, once from layout attributes and afterwards only draws
 * them. Each pass lays out a square of the smaller side at the top-left, then strokes an optional
 * outer ring, the full arc in the unfinished color, the finished part over it and an optional
 * inner ring, all with the one shared paint.
 */
package com.tools.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tools.global.R;

/**
 * 圆弧进度条: an open arc (arc_angle degrees, gap at the bottom) filled to arc_progress / arc_max,
 * between an outer and an inner ring.
 */
public class ArcProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float arcAngle;
    private final float strokeWidth;
    private final int finishedColor;
    private final int unfinishedColor;
    private final int max;
    private final int progress;
    private final int innerStrokeColor;
    private final float innerStrokeWidth;
    private final int outStrokeColor;
    private final float outStrokeWidth;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress);
        arcAngle = ta.getFloat(R.styleable.ArcProgress_arc_angle, 288);
        strokeWidth = ta.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4 * density);
        finishedColor = ta.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedColor = ta.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.rgb(72, 106, 176));
        // Max is kept at 1 or more so the sweep division in onDraw never divides by zero.
        max = Math.max(1, ta.getInt(R.styleable.ArcProgress_arc_max, 100));
        progress = ta.getInt(R.styleable.ArcProgress_arc_progress, 0);
        innerStrokeColor = ta.getColor(R.styleable.ArcProgress_inner_stroke_color, Color.TRANSPARENT);
        innerStrokeWidth = ta.getDimension(R.styleable.ArcProgress_inner_stroke_width, 0);
        outStrokeColor = ta.getColor(R.styleable.ArcProgress_out_stroke_color, Color.TRANSPARENT);
        outStrokeWidth = ta.getDimension(R.styleable.ArcProgress_out_stroke_with, 0);
        ta.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The arc's stroke is centered on rect, so insetting by half its width plus the outer ring
        // width keeps it just inside that ring.
        float inset = outStrokeWidth + strokeWidth / 2;
        rect.set(inset, inset, size - inset, size - inset);
        if (outStrokeWidth > 0) {
            ring(canvas, outStrokeColor, outStrokeWidth, outStrokeWidth / 2);
        }
        // Canvas angles start at 3 o'clock and go clockwise, so 270 is the top; the default 288
        // starts at 126 and ends at 54, leaving a 72 degree gap centered on the bottom.
        float start = 270 - arcAngle / 2;
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unfinishedColor);
        canvas.drawArc(rect, start, arcAngle, false, paint);
        paint.setColor(finishedColor);
        // Progress past max is capped; 50 of 100 on a 288 degree arc sweeps 144.
        canvas.drawArc(rect, start, arcAngle * Math.min(progress, max) / max, false, paint);
        if (innerStrokeWidth > 0) {
            // With outer 2, stroke 4 and inner 2, the outer ring covers 0 to 2 from the edge, the
            // arc 2 to 6 and the inner ring 6 to 8.
            ring(canvas, innerStrokeColor, innerStrokeWidth, inset + strokeWidth / 2 + innerStrokeWidth / 2);
        }
    }

    private void ring(Canvas canvas, int color, float width, float inset) {
        float size = Math.min(getWidth(), getHeight());
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawOval(new RectF(inset, inset, size - inset, size - inset), paint);
    }
}
