/*
 * Replaces the height spec with AT_MOST of a huge size so the list measures to all its content;
 * the size is shifted right by 2 because MeasureSpec keeps the mode in the top two bits.
 */
package com.fennezo.wf.widgets.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView nested in another list: measures all its rows instead of scrolling.
 */
public class FixRecyclerView extends RecyclerView {

    public FixRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
