package com.fennezo.wf.widgets.recycleview;

import android.view.View;

/**
 * Click on an item of an {@link LRecyclerView}; position is the adapter's, headers not counted.
 */
public interface OnItemClickListener {
    /**
     * Never called for headers or for rows already removed from the list.
     */
    void onItemClick(View view, int position);
}
