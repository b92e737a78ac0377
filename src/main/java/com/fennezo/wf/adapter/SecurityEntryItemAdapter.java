/*
 * Lists security entry items in a single layout and draws a divider under each row except the
 * last. updateData swaps in a new list and redraws all rows.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.SecurityEntryItemViewHolder;
import com.fennezo.wf.model.SecurityEntryItemUiModel;

import java.util.List;

public class SecurityEntryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<SecurityEntryItemUiModel> uiModels;

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new SecurityEntryItemViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.security_entry_item_view_layout, parent, false));
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SecurityEntryItemViewHolder) {
      SecurityEntryItemViewHolder itemHolder = (SecurityEntryItemViewHolder) holder;
      // With three items, positions 0 and 1 get a divider and position 2 does not.
      boolean showDivider = position != uiModels.size() - 1;
      itemHolder.onBind(uiModels.get(position), showDivider);
    }
  }

  @Override public int getItemCount() {
    // A null or empty list means no rows, so the uiModels access in onBindViewHolder only runs
    // after updateData has supplied a non-empty list.
    return uiModels == null || uiModels.isEmpty() ? 0 : uiModels.size();
  }

  public void updateData(List<SecurityEntryItemUiModel> uiModels) {
    this.uiModels = uiModels;
    notifyDataSetChanged();
  }
}
