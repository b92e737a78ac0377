/*
 * Builds the tool chest screen as a list of sections, where a model's tool type picks either a
 * section with its own nested list of tools or an ads row. getItemViewType returns the model's
 * tool type. onCreateViewHolder uses that type to pick the holder and, for sections, to tell the
 * holder whether its nested list is a grid or a vertical list. onBindViewHolder passes the model
 * or, for ads, just the position, and stable ids come from each model's hashCode.
 */
package com.fennezo.wf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.ToolChestUIModel;

import java.util.List;

public class ToolChestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<ToolChestUIModel> toolChestUIModels;

  public ToolChestAdapter(List<ToolChestUIModel> toolChestUIModels) {
    this.toolChestUIModels = toolChestUIModels;
    // With stable ids, RecyclerView matches rows across updates by getItemId rather than by
    // position.
    setHasStableIds(true);
  }

  /**
   * Replaces the whole list but refreshes only the given position; other rows keep their old
   * content until something rebinds them.
   */
  public void setData(List<ToolChestUIModel> toolChestUIModels, int position) {
    this.toolChestUIModels = toolChestUIModels;
    notifyItemChanged(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      // grid and vertical list entries
      case ToolChestUIModel.DEEP_OPTIMIZATION:
      case ToolChestUIModel.RECOMMEND_TOOL:
        return new ToolChestEntryViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.tool_chest_entry_view, parent, false),viewType);

      // ads entry
      case ToolChestUIModel.AD:
        return
            new ToolAdsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tool_ads, parent, false));
      default:
        // Any tool type other than the three handled constants fails here, so every model has to
        // carry one of them.
        throw new IllegalArgumentException(viewType + " not support viewType");
    }
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ToolChestEntryViewHolder) {
      ((ToolChestEntryViewHolder) holder).onBind(toolChestUIModels.get(position));
    }
    if (holder instanceof ToolAdsViewHolder) {
      ((ToolAdsViewHolder) holder).onBind(position);
    }
  }

  @Override public int getItemCount() {
    return toolChestUIModels.size();
  }

  @Override public int getItemViewType(int position) {
    return toolChestUIModels.get(position).getToolType();
  }

  @Override public long getItemId(int position) {
    // The id follows the model's hashCode, so a model whose hash changes is treated as a different
    // row.
    return toolChestUIModels.get(position).hashCode();
  }

  /**
   * Holder for ads rows: it binds no model, and on every bind it tags its container with the
   * position and makes it visible.
   */
  public class ToolAdsViewHolder extends RecyclerView.ViewHolder {

    protected RelativeLayout mainLayout;

    public ToolAdsViewHolder(View itemView) {
      super(itemView);

      mainLayout = itemView.findViewById(R.id.ll_ads);
    }

    public void onBind(int position) {
      mainLayout.setTag(position);
      mainLayout.setVisibility(View.VISIBLE);
    }
  }
}
