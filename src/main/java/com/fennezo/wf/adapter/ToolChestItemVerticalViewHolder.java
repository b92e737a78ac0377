/*
 * Shows one tool as a vertical-list row with an icon, a title, a description and an action label,
 * and turns taps into an EventBus message. onBind stores the model, so the click listener set once
 * in the constructor always reads the tool bound most recently. The posted message carries that
 * tool's click type and the holder's current adapter position.
 */
package com.fennezo.wf.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.ToolUIModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;

import org.greenrobot.eventbus.EventBus;

public class ToolChestItemVerticalViewHolder extends RecyclerView.ViewHolder {

  private final AppCompatImageView itemIcon;
  private final AppCompatTextView itemTitle;
  private final AppCompatTextView itemContent;
  private final AppCompatImageView bubbleNotification;
  private final AppCompatTextView button;
  private ToolUIModel uiModel;
  /**
   * One throttler serves every tap on this row; a tap is dropped when it reports the event as too
   * frequent.
   */
  private final Throttler throttler = new Throttler(500L);

  public ToolChestItemVerticalViewHolder(@NonNull View itemView) {
    super(itemView);
    itemIcon = itemView.findViewById(R.id.itemIcon);
    itemTitle = itemView.findViewById(R.id.itemTitle);
    itemContent = itemView.findViewById(R.id.itemContent);
    bubbleNotification = itemView.findViewById(R.id.bubbleNotification);
    button = itemView.findViewById(R.id.wifiBottomBtn);
    itemView.setOnClickListener(this::onClick);
  }

  public void onBind(ToolUIModel uiModel) {
    this.uiModel = uiModel;
    itemIcon.setImageResource(uiModel.getIconRes());
    itemTitle.setText(uiModel.getName());
    itemContent.setText(uiModel.getContent());
    // NOTIFY tools read "clean now" (立即清理), and every other click type reads "optimize now"
    // (立即优化).
    button.setText(uiModel.getClickType() == ToolUIModel.ClickType.NOTIFY ? "立即清理" : "立即优化");
  }

  private void onClick(View view) {
    // getAdapterPosition is read at tap time, so it reflects moves since the bind, and it is
    // RecyclerView.NO_POSITION if the holder no longer stands for a row.
    if (!throttler.isEventTooFrequent()) {
      // 9001: tool item click event
      EventBus.getDefault()
          .post(new EventBusMessage<>(9001,
              new Pair<>(uiModel.getClickType(), getAdapterPosition())));
    }
  }
}
