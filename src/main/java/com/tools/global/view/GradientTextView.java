/*
 * Builds a text view whose background is a GradientDrawable set up from layout attributes: stroke
 * width and color, corners rounded on all sides or on one side, a solid fill, and an optional
 * linear gradient of up to three colors. init reads the attributes once from the constructors. It
 * hands corners to resolveCorner and the gradient to resolveLinearColors, then installs the
 * drawable as background unless gtv_has_background is false. Afterwards the public setters change
 * that same drawable and call drawBg to invalidate. setTextColor also recolors the stroke, and
 * setLinearColors reuses the gradientType read during init to pick the orientation.
 */
package com.tools.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.tools.global.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 能添加边框和背景,有渐变的TextView
 */

public class GradientTextView extends AppCompatTextView {

    /**
     * The single background drawable that every setter edits; the constructors create it through
     * init, so it exists before any setter can run.
     */
    private GradientDrawable mShapeBg;
    private float mCornerRadius = 0f;
    private int mStrokeWidth = 0;
    private int cornerPosition = -1;
    /**
     * Default stroke color taken from a color resource at construction; init overwrites it
     * whenever attributes are present.
     */
    private int mStrokeColor = this.getResources().getColor(COLOR_DEFAULT_BG_STROKE);
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;
    /**
     * 1 gives a top-to-bottom gradient and any other value left-to-right; resolveLinearColors sets
     * it and setLinearColors reads it again later.
     */
    private int gradientType = 1;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GradientTextView(Context context) {
        this(context, null);
    }

    /**
     * A color whose int value is 0 (fully transparent black) counts as "not set" for the solid and
     * gradient attributes, so that exact color cannot be chosen through them.
     */
    private static final int INVALID_COLOR = 0;

    /**
     * When true, init takes the stroke color from the text's default color instead of
     * gtv_stroke_color; only init reads this flag.
     */
    private boolean mSameColorWithText;
    /**
     * Gradient colors built from attributes; stays null when no gradient color attribute is set.
     */
    private int[] mColors;

    private void init(Context context, AttributeSet attrs) {
        mShapeBg = (GradientDrawable) new GradientDrawable().mutate();
        boolean hasBackground = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            // Read first but applied only at the end; when false the drawable is still configured
            // but never installed, so the setters change a drawable that is not shown.
            hasBackground = ta.getBoolean(R.styleable.GradientTextView_gtv_has_background, true);
            mSameColorWithText = ta.getBoolean(R.styleable.GradientTextView_gtv_same_color_with_text, false);
            if (mSameColorWithText) {
                // Uses the text color the superclass constructor already resolved from the layout,
                // so the stroke matches the text color as inflated.
                mStrokeColor = this.getTextColors().getDefaultColor();
            } else {
                mStrokeColor = ta.getColor(R.styleable.GradientTextView_gtv_stroke_color, this.getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            }
            mStrokeWidth = ta.getDimensionPixelSize(R.styleable.GradientTextView_gtv_stroke_width, 0);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
            resolveCorner(ta);
            boolean isWhite = ta.getBoolean(R.styleable.GradientTextView_gtv_is_white, false);
            // 此属性默认为0不存在.
            int solidColor = ta.getColor(R.styleable.GradientTextView_gtv_solid_background, INVALID_COLOR);
            // The solid color wins over gtv_is_white. For example, solid red with is_white true
            // gives red, no solid with is_white true gives white, and neither leaves the drawable
            // without a fill color.
            if (solidColor != INVALID_COLOR) {
                mShapeBg.setColor(solidColor);
            } else if (solidColor == INVALID_COLOR && isWhite) {
                mShapeBg.setColor(Color.WHITE);
            }

            // Runs after the solid color, so any gradient colors found here replace the solid fill
            // set above.
            resolveLinearColors(ta);
            // Recycled only after resolveCorner and resolveLinearColors have finished reading from
            // it.
            ta.recycle();
        }
        if (hasBackground) {
            this.setBackgroundDrawable(mShapeBg);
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
        // Stored so setStrokeWidth can reapply the same color with a new width, because
        // GradientDrawable sets width and color in one call.
        this.mStrokeColor = color;
        mShapeBg.setStroke(mStrokeWidth, color);
        drawBg();
    }

    /**
     * 设置背景颜色
     */
    public void setShapeBgColor(int color) {
        mShapeBg.setColor(color);
        drawBg();
    }

    public void setStrokeWidth(int width) {
        this.mStrokeWidth = width;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    /**
     * The horizontal value goes to left and right, and the vertical value to top and bottom.
     */
    public void setPadding(int horizontalPadding, int verticalPadding) {
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        mShapeBg.setOrientation(orientation);
        drawBg();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    @Override
    public void setTextColor(int color) {
        // Replaces the stroke color on every call, whatever gtv_same_color_with_text was, so a
        // separately chosen stroke color follows the text color from then on.
        super.setTextColor(color);
        // 同时把描边的颜色修改为文字的颜色
        setStrokeColor(color);
    }

    /**
     * 角圆角
     *
     * @param ta
     */
    private void resolveCorner(TypedArray ta) {
        // The radius is read as whole pixels; 0 when absent, which gives square corners.
        mCornerRadius = ta.getDimensionPixelSize(R.styleable.GradientTextView_gtv_corner_radius, 0);
        cornerPosition = ta.getInt(R.styleable.GradientTextView_gtv_corner_position, -1);
        //4个角度
        if (cornerPosition != -1) {
            //8个数字代表4个角，每个角有2个值来控制是X轴，还是Y轴
            float[] radii = new float[8];
            // Radii come in x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
            // Case 1 rounds the left corners (indices 0,1,6,7), 2 the right, 3 the top and 4 the
            // bottom. Any value other than -1 and 1 to 4 matches no case and leaves all eight at
            // 0, so every corner is square.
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
     * 设置渐变颜色
     *
     * @param ta
     */
    private void resolveLinearColors(TypedArray ta) {
        int[] colors = new int[3];
        int gradientStartColor = ta.getColor(R.styleable.GradientTextView_gtv_gradient_start_color, INVALID_COLOR);
        int gradientCenterColor = ta.getColor(R.styleable.GradientTextView_gtv_gradient_center_color, INVALID_COLOR);
        int gradientEndColor = ta.getColor(R.styleable.GradientTextView_gtv_gradient_end_color, INVALID_COLOR);
        gradientType = ta.getInt(R.styleable.GradientTextView_gtv_gradient_type, 1);

        colors[0] = gradientStartColor;
        colors[1] = gradientCenterColor;
        colors[2] = gradientEndColor;
        // 多个颜色的渐变
        List<Integer> buildGradientList = new ArrayList<>();
        // Unset entries are dropped rather than kept as gaps. For example, start red, center unset
        // and end blue give the list [red, blue].
        for (int i = 0; i < colors.length; i++) {
            //注意0也不行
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
                // A single color is doubled into two entries so setColors gets a pair, which
                // produces an even fill of that color.
                mColors = new int[2];
                for (int i = 0; i < mColors.length; i++) {
                    mColors[i] = buildGradientList.get(0);
                }
            }
        }
        // 最后判断再次设置
        if (mColors != null && mColors.length > 0) {
            // mColors is null here only when no gradient color was set, and then the solid fill
            // chosen earlier stays.
            mShapeBg.setColors(mColors);
        }
        // Orientation is set even without gradient colors, so it is already in place for a later
        // setLinearColors.
        if (gradientType == 1) {
            mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    public void setLinearColors(int[] color) {
        // Replaces the gradient without updating mColors. The orientation is reapplied from
        // gradientType, so an earlier setOrientation call is overwritten.
        mShapeBg.setColors(color);
        if (gradientType == 1) {
            mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        drawBg();
    }

}
