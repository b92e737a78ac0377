package com.fennezo.wf.widgets.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar: draws its progress (android:progress / android:max) as a filled bar.
 */
public class RHorizontalProgressBar extends ProgressBar {

    public RHorizontalProgressBar(Context context, AttributeSet attrs) {
        // Horizontal style as the default. Without it, ProgressBar shows the indeterminate
        // spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
