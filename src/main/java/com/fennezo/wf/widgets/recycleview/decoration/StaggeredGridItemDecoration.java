package com.fennezo.wf.widgets.recycleview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 8dp of space on the left, right and bottom of each item of a staggered grid.
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public StaggeredGridItemDecoration(Context context) {
        space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Left and right both get the space, so neighbouring columns end up 16dp apart while the
        // outer edges get 8dp. Nothing is added on top.
        outRect.set(space, 0, space, space);
    }
}
