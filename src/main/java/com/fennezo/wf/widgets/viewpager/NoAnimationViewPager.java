/*
 * The one-argument setCurrentItem always calls the two-argument form with smooth scrolling off;
 * callers of the two-argument form still choose.
 */
package com.fennezo.wf.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose page changes jump without the scroll animation.
 */
public class NoAnimationViewPager extends ViewPager {

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
