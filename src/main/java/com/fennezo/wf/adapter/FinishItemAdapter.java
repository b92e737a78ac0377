/*
 * Shows a list of FinishItemModel rows, each inflated from finish_item_vertical_view into a
 * FinishItemViewHolder that binds one model. Rows come only from updateData, which swaps in a
 * whole list and rebinds every row.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.FinishItemViewHolder;
import com.fennezo.wf.model.FinishItemModel;

import java.util.List;

public class FinishItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until updateData is called; until then the list has no rows.
     */
    private List<FinishItemModel> uiModels;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FinishItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.finish_item_vertical_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // uiModels is non-null by the time this runs, because getItemCount reports zero rows while
        // it is null.
        if (holder instanceof FinishItemViewHolder) {
            ((FinishItemViewHolder) holder).onBind(uiModels.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return uiModels == null ? 0 : uiModels.size();
    }

    public void updateData(List<FinishItemModel> data) {
        // Keeps the caller's list object itself. Later edits to that list appear only after
        // another updateData call or a notify call, and passing null empties the view.
        this.uiModels = data;
        notifyDataSetChanged();
    }
}
