/*
 * Binds a single tool tile. When the whole item is tapped and the throttler allows it, the tile
 * posts its click type and adapter position under message code 9001. onClick reads the model saved
 * by the latest onBind.
 */
package com.fennezo.wf.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.ToolUIModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;

import org.greenrobot.eventbus.EventBus;

public class ToolChestItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView toolIcon;
    private final TextView toolName;
    private final AppCompatTextView bubbleText;
    private final ConstraintLayout itemLayout;


    private ToolUIModel uiModel;

    private final Throttler throttler = new Throttler(500L);


    public ToolChestItemViewHolder(View itemView) {
        super(itemView);
        toolIcon = itemView.findViewById(R.id.item_img_wx);
        toolName = itemView.findViewById(R.id.txt_item_wx);
        bubbleText = itemView.findViewById(R.id.txt_item_content);
        itemLayout = itemView.findViewById(R.id.item_wx_layout);
        itemView.setOnClickListener(this::onClick);
    }

    public void onBind(ToolUIModel uiModel) {
        this.uiModel = uiModel;
        toolIcon.setImageResource(uiModel.getIconRes());
        toolName.setText(uiModel.getName());
        bubbleText.setText(uiModel.getContent());
        // TIK_TOK tools get the qing_corners background and every other click type gets
        // blue_corners. Setting the background on each bind stops a recycled tile from keeping its
        // previous background.
        itemLayout.setBackground(ContextCompat.getDrawable(itemLayout.getContext(), uiModel.getClickType() == ToolUIModel.ClickType.TIK_TOK ? R.drawable.qing_corners : R.drawable.blue_corners));

    }


    private void onClick(View view) {
        if (!throttler.isEventTooFrequent()) {
            // Uses the same code and payload shape as the three-tile row, so receivers of 9001 get
            // a click type and a position from either holder.
            EventBus.getDefault().post(new EventBusMessage<>(9001,
                    new Pair<>(uiModel.getClickType(), getAdapterPosition())));
        }
    }

}
