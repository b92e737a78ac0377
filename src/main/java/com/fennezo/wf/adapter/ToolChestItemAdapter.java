/*
 * Fills the nested list of one tool chest section, choosing each row's layout from the section's
 * tool type given at construction rather than from the per-row view type. setData swaps the list
 * and redraws all rows. onBindViewHolder hands each tool model to whichever of the two holder
 * classes was created for it.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.holder.ToolChestItemViewHolder;
import com.fennezo.wf.model.ToolChestUIModel;
import com.fennezo.wf.model.ToolUIModel;

import java.util.List;

public class ToolChestItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final int toolType;
  /**
   * Null until setData is called; getItemCount reads it without a check, so data has to be set
   * before the nested list asks for rows.
   */
  private List<ToolUIModel> uiModels;

  public ToolChestItemAdapter(int toolType) {
    this.toolType = toolType;
  }

  public void setData(List<ToolUIModel> uiModels) {
    this.uiModels = uiModels;
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // All rows in one adapter share a layout: DEEP_OPTIMIZATION sections get grid cells and
    // RECOMMEND_TOOL sections get vertical rows.
    switch (toolType) {
      // grid items
      case ToolChestUIModel.DEEP_OPTIMIZATION:
        return new ToolChestItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.tool_chest_item_view_holder, parent, false));
      // vertical list items
      case ToolChestUIModel.RECOMMEND_TOOL:
        return new ToolChestItemVerticalViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.tool_chest_item_vertical_view, parent, false));
      default:
        // The message shows viewType, which here is the row position, while the switch tests
        // toolType.
        throw new IllegalArgumentException(viewType + " not support viewType");
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ToolChestItemViewHolder) {
      ((ToolChestItemViewHolder) holder).onBind(uiModels.get(position));
    } else if (holder instanceof ToolChestItemVerticalViewHolder) {
      ((ToolChestItemVerticalViewHolder) holder).onBind(uiModels.get(position));
    }
  }

  @Override public int getItemCount() {
    return uiModels.size();
  }

  @Override public long getItemId(int position) {
    // Ids are taken from each model's hashCode; RecyclerView only relies on them when stable ids
    // are enabled for the adapter.
    return uiModels.get(position).hashCode();
  }

  @Override public int getItemViewType(int position) {
    // Each position is its own view type.
    return position;
  }
}
