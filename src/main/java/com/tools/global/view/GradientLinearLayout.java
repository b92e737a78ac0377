/*
 * Builds one GradientDrawable from the styled attributes, covering stroke, corner radii, solid
 * color, up to three gradient colors and orientation, and sets it as background unless
 * gll_has_background is false. Without attributes the blank drawable is still set as background.
 */
package com.tools.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tools.global.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 能添加边框和背景,有渐变的LinearLayout (same attributes as GradientView)
 */
public class GradientLinearLayout extends LinearLayout {

    /**
     * Marks an attribute that is absent; as an ARGB int, −1 is also opaque white.
     */
    private static final int INVALID_COLOR = -1;
    private final GradientDrawable mShapeBg = (GradientDrawable) new GradientDrawable().mutate();

    public GradientLinearLayout(Context context) {
        this(context, null);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        boolean hasBackground = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientLinearLayout);
            hasBackground = ta.getBoolean(R.styleable.GradientLinearLayout_gll_has_background, true);
            mShapeBg.setStroke(ta.getDimensionPixelSize(R.styleable.GradientLinearLayout_gll_stroke_width, 0),
                    ta.getColor(R.styleable.GradientLinearLayout_gll_stroke_color, context.getResources().getColor(R.color.white)));
            float radius = ta.getDimensionPixelSize(R.styleable.GradientLinearLayout_gll_corner_radius, 0);
            // Radii go top-left, top-right, bottom-right, bottom-left, each as an x and y pair: 1
            // rounds the left corners, 2 the right, 3 the top, 4 the bottom; absent (−1) rounds
            // all four and any other value none.
            switch (ta.getInt(R.styleable.GradientLinearLayout_gll_corner_position, -1)) {
                case -1: mShapeBg.setCornerRadius(radius); break;
                case 1: mShapeBg.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}); break;
                case 2: mShapeBg.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0}); break;
                case 3: mShapeBg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0}); break;
                case 4: mShapeBg.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius}); break;
                default: mShapeBg.setCornerRadii(new float[8]);
            }
            boolean isWhite = ta.getBoolean(R.styleable.GradientLinearLayout_gll_is_white, false);
            int solidColor = ta.getColor(R.styleable.GradientLinearLayout_gll_solid_background, INVALID_COLOR);
            // An explicit solid color wins over gll_is_white.
            if (solidColor != INVALID_COLOR) {
                mShapeBg.setColor(solidColor);
            } else if (isWhite) {
                mShapeBg.setColor(Color.WHITE);
            }
            // Only the gradient colors that are set are collected, in start, center, end order.
            List<Integer> colors = new ArrayList<>();
            for (int index : new int[]{R.styleable.GradientLinearLayout_gll_gradient_start_color,
                    R.styleable.GradientLinearLayout_gll_gradient_center_color, R.styleable.GradientLinearLayout_gll_gradient_end_color}) {
                int color = ta.getColor(index, INVALID_COLOR);
                if (color != INVALID_COLOR) {
                    colors.add(color);
                }
            }
            // Read before recycle, since the TypedArray can't be used afterwards.
            int gradientType = ta.getInt(R.styleable.GradientLinearLayout_gll_gradient_type, 1);
            ta.recycle();
            // A gradient needs two colors: the one given is paired with −1, opaque white, when
            // gll_is_white is set, or with itself for an even fill.
            if (colors.size() == 1) {
                // 单色: 与白色渐变或纯色
                colors.add(isWhite ? INVALID_COLOR : colors.get(0));
            }
            // setColors runs after any setColor, so when both are given the gradient replaces the
            // solid fill.
            if (!colors.isEmpty()) {
                int[] array = new int[colors.size()];
                for (int i = 0; i < array.length; i++) {
                    array[i] = colors.get(i);
                }
                mShapeBg.setColors(array);
            }
            // Type 1, also the default, runs top to bottom; any other value runs left to right.
            mShapeBg.setOrientation(gradientType == 1 ? GradientDrawable.Orientation.TOP_BOTTOM
                    : GradientDrawable.Orientation.LEFT_RIGHT);
        }
        if (hasBackground) {
            setBackground(mShapeBg);
        }
    }
}
