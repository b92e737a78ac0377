/*
 * Holds one tool chest section: a title and a nested RecyclerView whose layout and adapter are
 * fixed in the constructor from the section's tool type. onBind only sets the title and hands the
 * section's tool list to that nested adapter, so a holder reused for another section of the same
 * type keeps its layout.
 */
package com.fennezo.wf.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.ToolChestUIModel;

public class ToolChestEntryViewHolder extends RecyclerView.ViewHolder {

  private final AppCompatTextView chestEntryTitle;
  private final ToolChestItemAdapter adapter;

  public ToolChestEntryViewHolder(@NonNull View itemView, final int toolType) {
    super(itemView);
    chestEntryTitle = itemView.findViewById(R.id.chestEntryTitle);
    RecyclerView toolChestRecycler = itemView.findViewById(R.id.chestEntryRecycler);

    LinearLayoutManager linearLayoutManager;
    // 1001 is the grid entry type
    if (toolType == ToolChestUIModel.DEEP_OPTIMIZATION) {
      // GridLayoutManager extends LinearLayoutManager, so one variable can hold either manager;
      // this grid has two columns and no background.
      linearLayoutManager = new GridLayoutManager(itemView.getContext(), 2);
      toolChestRecycler.setBackground(null);
    } else {
      linearLayoutManager = new LinearLayoutManager(itemView.getContext());
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      // Every other type gets a vertical list drawn on the white_corners background.
      toolChestRecycler.setBackground(ContextCompat.getDrawable(toolChestRecycler.getContext(),
          R.drawable.white_corners));
    }

    // The nested adapter gets the same tool type so its rows use the matching item layout.
    adapter = new ToolChestItemAdapter(toolType);
    toolChestRecycler.setLayoutManager(linearLayoutManager);
    toolChestRecycler.setAdapter(adapter);
  }

  public void onBind(ToolChestUIModel toolUIModel) {
    chestEntryTitle.setText(toolUIModel.getName());
    adapter.setData(toolUIModel.getToolUIModels());
  }
}
