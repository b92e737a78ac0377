/*
 * Builds rows for one clean type fixed at construction. "语音" and "下载" get rectangle list rows,
 * "PIC" gets picture tiles, and any other type gets square tiles. Since the type never changes,
 * every row in one adapter uses the same holder class and viewType is ignored. Only the list is
 * copied, so the CleanUpUiModel objects are shared with the caller and a selection change shows
 * after a plain refresh.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.CleanRectangleItemViewHolder;
import com.fennezo.wf.holder.CleanSquareItemViewHolder;
import com.fennezo.wf.holder.PictureCleanItemViewHolder;
import com.fennezo.wf.model.CleanUpUiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * File rows of a clean page: list rows for voice and downloads, grid tiles for the other types and
 * for the picture clean ("PIC"). Keeps its own copy of the list, taken on each notifyDataSetChanged.
 */
public class CleanupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CleanUpUiModel> uiModels;
    private final String cleanType;

    public CleanupAdapter(List<CleanUpUiModel> uiModels, String cleanType) {
        // Later edits to the caller's list reach this adapter only when notifyDataSetChanged(list)
        // passes the list again.
        this.uiModels = new ArrayList<>(uiModels);
        this.cleanType = cleanType;
    }

    public void notifyDataSetChanged(List<CleanUpUiModel> uiModels) {
        this.uiModels = new ArrayList<>(uiModels);
        notifyDataSetChanged();
    }

    private boolean isRectangle() {
        // Putting the constant first in equals means a null cleanType counts as a square-tile type
        // rather than throwing.
        return "语音".equals(cleanType) || "下载".equals(cleanType);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isRectangle()) {
            return new CleanRectangleItemViewHolder(inflater.inflate(R.layout.clean_rectangle_item_holder, parent, false), cleanType);
        }
        View view = inflater.inflate(R.layout.clean_square_item_holder, parent, false);
        // Both tile kinds share one layout and differ only in their holder class.
        return "PIC".equals(cleanType) ? new PictureCleanItemViewHolder(view) : new CleanSquareItemViewHolder(view, cleanType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CleanUpUiModel uiModel = uiModels.get(position);
        // Example with five rows: the rectangle holder at position 4 gets true as its last-row
        // flag, and every other row gets false.
        if (holder instanceof CleanRectangleItemViewHolder) {
            ((CleanRectangleItemViewHolder) holder).onBind(uiModel, position == uiModels.size() - 1);
        } else if (holder instanceof PictureCleanItemViewHolder) {
            ((PictureCleanItemViewHolder) holder).onBind(uiModel);
        } else {
            ((CleanSquareItemViewHolder) holder).onBind(uiModel);
        }
    }

    @Override
    public int getItemCount() {
        return uiModels.size();
    }
}
