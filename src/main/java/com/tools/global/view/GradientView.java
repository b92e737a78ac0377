/*
 * Builds a ConstraintLayout whose background is a GradientDrawable set up from layout attributes:
 * stroke, corners rounded on all sides or on one side, a solid fill, and an optional linear
 * gradient of up to three colors. init reads everything in one pass, with corners handled by
 * resolveCorner, then installs the drawable unless gll_has_background is false. The public setters
 * later change the same drawable and invalidate through drawBg. Here the "unset" marker is -1, and
 * a single gradient color combined with gll_is_white fades into white.
 */
package com.tools.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.global.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 能添加边框和背景,有渐变的ConstraintLayout
 */

public class GradientView extends ConstraintLayout {

    /**
     * The single background drawable that init creates and every setter edits.
     */
    private GradientDrawable mShapeBg;
    private float mCornerRadius = 0f;
    private int mStrokeWidth = 0;
    private int cornerPosition = -1;
    /**
     * Default stroke color from a color resource; init replaces it when attributes are present.
     */
    private int mStrokeColor = this.getContext().getResources().getColor(COLOR_DEFAULT_BG_STROKE);
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GradientView(Context context) {
        this(context, null);
    }

    /**
     * -1 is the int value of opaque white, so opaque white given as a solid or gradient color
     * counts as not set; the is_white path supplies white instead.
     */
    private static final int INVALID_COLOR = -1;


    /**
     * Last gradient colors applied, from attributes or from the two gradient setters; null until
     * one of them supplies colors.
     */
    private int[] mColors;

    private void init(Context context, AttributeSet attrs) {
        mShapeBg = (GradientDrawable) new GradientDrawable().mutate();
        boolean hasBackground = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientView);
            // When false the drawable is still configured but never installed, so the setters
            // change a drawable that is not shown.
            hasBackground = ta.getBoolean(R.styleable.GradientView_gll_has_background, true);
            mStrokeColor = ta.getColor(R.styleable.GradientView_gll_stroke_color, context.getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            mStrokeWidth = ta.getDimensionPixelSize(R.styleable.GradientView_gll_stroke_width, 0);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
            // Kept local, so orientation comes from this attribute only during init; the later
            // color setters keep whatever orientation the drawable already has.
            int gradientType = ta.getInt(R.styleable.GradientView_gll_gradient_type, 1);
            resolveCorner(ta);
            boolean isWhite = ta.getBoolean(R.styleable.GradientView_gll_is_white, false);
            // 此属性默认为-1不存在.
            int solidColor = ta.getColor(R.styleable.GradientView_gll_solid_background, INVALID_COLOR);
            // The solid color wins over gll_is_white; with neither set, the drawable gets no fill
            // color here.
            if (solidColor != INVALID_COLOR) {
                mShapeBg.setColor(solidColor);
            } else if (solidColor == INVALID_COLOR && isWhite) {
                mShapeBg.setColor(Color.WHITE);
            }

            int[] colors = new int[3];
            int gradientStartColor = ta.getColor(R.styleable.GradientView_gll_gradient_start_color, INVALID_COLOR);
            int gradientCenterColor = ta.getColor(R.styleable.GradientView_gll_gradient_center_color, INVALID_COLOR);
            int gradientEndColor = ta.getColor(R.styleable.GradientView_gll_gradient_end_color, INVALID_COLOR);
            // Recycled before the list is built; this is fine because every value still needed is
            // already in a local.
            ta.recycle();
            colors[0] = gradientStartColor;
            colors[1] = gradientCenterColor;
            colors[2] = gradientEndColor;
            // 多个颜色的渐变
            List<Integer> buildGradientList = new ArrayList<>();
            // Unset entries are skipped. For example, start red, center unset and end blue give
            // [red, blue].
            for (int i = 0; i < colors.length; i++) {
                //注意-1也不行
                if (colors[i] != INVALID_COLOR) {
                    buildGradientList.add(colors[i]);
                }
            }
            // 有颜色就进行赋值
            if (!buildGradientList.isEmpty()) {
                if (buildGradientList.size() > 1) {
                    mColors = new int[buildGradientList.size()];
                    for (int i = 0; i < buildGradientList.size(); i++) {
                        mColors[i] = buildGradientList.get(i);
                    }
                } else {
                    // For example, start blue alone with is_white true gives [blue, -1], and -1 is
                    // opaque white, so the fill runs from blue to white. Without is_white it gives
                    // [blue, blue], an even blue.
                    mColors = new int[2];
                    for (int i = 0; i < mColors.length; i++) {
                        if (isWhite && i != 0) {
                            mColors[i] = INVALID_COLOR;
                        } else {
                            mColors[i] = buildGradientList.get(0);
                        }
                    }
                }
            }
            // 最后判断再次设置
            if (mColors != null && mColors.length > 0) {
                // Applied after the solid color, so gradient colors replace the solid fill.
                mShapeBg.setColors(mColors);
            }
            if (gradientType == 1) {
                mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            } else {
                mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            }
        }
        if (hasBackground) {
            this.setBackground(mShapeBg);
        }
        drawBg();
    }


    private void drawBg() {
        this.invalidate();
    }

    /**
     * 设置边框颜色
     */
    public void setStrokeColor(int color) {
        // Stored so setStrokeWidth can reapply the same color with a new width.
        this.mStrokeColor = color;
        mShapeBg.setStroke(mStrokeWidth, color);
        drawBg();
    }

    public void setStrokeWidth(int width) {
        this.mStrokeWidth = width;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    /**
     * Applies one radius to all four corners, replacing any per-side rounding from
     * gll_corner_position.
     */
    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        mShapeBg.setCornerRadius(cornerRadius);
        drawBg();
    }

    public void setPadding(int hPadding, int vPadding) {
        setPadding(hPadding, vPadding, hPadding, vPadding);
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        mShapeBg.setOrientation(orientation);
        drawBg();
    }

    /**
     * 设置渐变颜色
     *
     * @param colorResources
     */
    public void setGradientColorResources(int[] colorResources) {
        // Null or empty input returns early and leaves the current gradient as it was.
        if (colorResources == null || colorResources.length == 0) {
            return;
        }
        mColors = new int[colorResources.length];
        for (int i = 0; i < colorResources.length; i++) {
            // Each entry must be a color resource id, not a color int; the view's resources
            // resolve it.
            mColors[i] = this.getResources().getColor(colorResources[i]);
        }
        mShapeBg.setColors(mColors);
        drawBg();
    }

    public void setGradientColorInt(int[] color) {
        if (color == null || color.length == 0) {
            return;
        }
        // Keeps the caller's array itself, not a copy, so later writes to that array also show up
        // in mColors.
        mColors = color;
        mShapeBg.setColors(color);
        drawBg();
    }

    /**
     * 角圆角
     *
     * @param ta
     */
    private void resolveCorner(TypedArray ta) {
        // The radius is read as whole pixels; 0 when absent gives square corners.
        mCornerRadius = ta.getDimensionPixelSize(R.styleable.GradientView_gll_corner_radius, 0);
        cornerPosition = ta.getInt(R.styleable.GradientView_gll_corner_position, -1);
        //4个角度
        if (cornerPosition != -1) {
            //8个数字代表4个角，每个角有2个值来控制是X轴，还是Y轴
            float[] radii = new float[8];
            // Radii come in x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
            // Case 1 rounds the left corners, 2 the right, 3 the top and 4 the bottom. Any other
            // value besides -1 leaves all eight at 0.
            switch (cornerPosition) {
                case 1:
                    radii[0] = radii[1] = radii[6] = radii[7] = mCornerRadius;//左
                    radii[2] = radii[3] = radii[4] = radii[5] = 0;//右
                    break;
                case 2:
                    radii[0] = radii[1] = radii[6] = radii[7] = 0;//左
                    radii[2] = radii[3] = radii[4] = radii[5] = mCornerRadius;//右
                    break;
                case 3:
                    radii[0] = radii[1] = radii[2] = radii[3] = mCornerRadius;//上
                    radii[4] = radii[5] = radii[6] = radii[7] = 0;//下
                    break;
                case 4:
                    radii[0] = radii[1] = radii[2] = radii[3] = 0;//上
                    radii[4] = radii[5] = radii[6] = radii[7] = mCornerRadius;//下
                    break;
            }
            mShapeBg.setCornerRadii(radii);
        } else {
            mShapeBg.setCornerRadius(mCornerRadius);
        }
    }

    /**
     * 设置背景颜色
     */
    public void setShapeBgColor(int color) {
        // mColors is left as it was, so it still holds the last gradient after this call.
        mShapeBg.setColor(color);
        drawBg();
    }
}
