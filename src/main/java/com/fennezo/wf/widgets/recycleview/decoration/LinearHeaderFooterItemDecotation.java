/*
 * Draws a divider of size pixels in a gap it reserves before each row that hasLine allows: above
 * the row in a vertical list, left of it in a horizontal one. hasLine compares the row's adapter
 * position with the header and footer counts in the array, which must hold at least two entries.
 */
package com.fennezo.wf.widgets.recycleview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1dp divider lines between the rows of a linear list. headerFooter = {header rows, footer rows}:
 * no line above a header row nor below a footer row.
 */
public class LinearHeaderFooterItemDecotation extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int[] headerFooter;
    private final int size;
    private final Paint paint = new Paint();

    public LinearHeaderFooterItemDecotation(Context context, int orientation, int[] headerFooter) {
        this.orientation = orientation;
        this.headerFooter = headerFooter;
        // One dp rounded to pixels and never below 1: a density of 2.75 gives 3 px.
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(Color.parseColor("#E6E6E6"));
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int p = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // A row qualifies when its position is at least the header count and at most count minus
        // footers: with 10 items, 1 header and 1 footer, rows 1 to 9 qualify, so lines sit between
        // header and items and between items and footer, but none above row 0.
        return p >= headerFooter[0] && p - 1 < count - headerFooter[1];
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasLine(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, size, 0, 0);
        } else {
            outRect.set(size, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft(), child.getTop() - size, child.getRight(), child.getTop(), paint);
            } else {
                c.drawRect(child.getLeft() - size, child.getTop(), child.getLeft(), child.getBottom(), paint);
            }
        }
    }
}
