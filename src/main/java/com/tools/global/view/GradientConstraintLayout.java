package com.tools.global.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GradientView under the name the font bindings use: the same gradient ConstraintLayout and styleable.
 */
public class GradientConstraintLayout extends GradientView {

    /**
     * Adds nothing of its own. Each constructor passes straight to the matching GradientView one.
     */
    public GradientConstraintLayout(Context context) {
        super(context);
    }

    public GradientConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
