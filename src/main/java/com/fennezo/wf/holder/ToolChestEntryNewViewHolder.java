/*
 * Binds a row that shows three tool tiles, taken from the first three entries of the model's tool
 * list. The constructor wires each tile's layout once to onClick with a fixed index of 0, 1 or 2.
 * onClick looks that index up in the model stored by the last onBind and posts message code 9001
 * with the tool's click type and the row's adapter position. Only the first tile carries
 * today-first styling: highlight colors for its title and content, and a visible bubble.
 */
package com.fennezo.wf.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.ToolChestUIModel;
import com.fennezo.wf.model.ToolUIModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;

import org.greenrobot.eventbus.EventBus;

public class ToolChestEntryNewViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatImageView firstIcon;
    private final AppCompatTextView firstTitle;
    private final AppCompatTextView firstContent;
    private final AppCompatImageView bubbleNotification;
    private final AppCompatImageView secondIcon;
    private final AppCompatTextView secondTitle;
    private final AppCompatTextView secondContent;

    private final AppCompatImageView thirdIcon;
    private final AppCompatTextView thirdTitle;
    private final AppCompatTextView thirdContent;

    /**
     * Set by onBind and read by onClick, so taps resolve to the tools of the entry that the holder
     * shows now.
     */
    private ToolChestUIModel uiModel;

    private final Throttler throttler = new Throttler(500L);

    public ToolChestEntryNewViewHolder(View itemView) {
        super(itemView);
        firstIcon = itemView.findViewById(R.id.firstIcon);
        firstTitle = itemView.findViewById(R.id.firstTitle);
        firstContent = itemView.findViewById(R.id.firstContent);
        bubbleNotification = itemView.findViewById(R.id.bubbleNotification);
        secondIcon = itemView.findViewById(R.id.secondIcon);
        secondTitle = itemView.findViewById(R.id.secondTitle);
        secondContent = itemView.findViewById(R.id.secondContent);
        thirdIcon = itemView.findViewById(R.id.thirdIcon);
        thirdTitle = itemView.findViewById(R.id.thirdTitle);
        thirdContent = itemView.findViewById(R.id.thirdContent);
        // These indices must match the get(0), get(1) and get(2) lookups in onBind, so that each
        // tile reports the tool it displays.
        itemView.findViewById(R.id.firstLayout).setOnClickListener(v -> onClick(0));
        itemView.findViewById(R.id.secondLayout).setOnClickListener(v -> onClick(1));
        itemView.findViewById(R.id.thirdLayout).setOnClickListener(v -> onClick(2));
    }

    public void onBind(ToolChestUIModel uiModel) {
        this.uiModel = uiModel;
        // The list needs at least three entries; calling get on a shorter list throws
        // IndexOutOfBoundsException during binding.
        firstIcon.setImageResource(uiModel.getToolUIModels().get(0).getIconRes());
        firstTitle.setText(uiModel.getToolUIModels().get(0).getName());
        firstContent.setText(uiModel.getToolUIModels().get(0).getContent());

        secondIcon.setImageResource(uiModel.getToolUIModels().get(1).getIconRes());
        secondTitle.setText(uiModel.getToolUIModels().get(1).getName());
        secondContent.setText(uiModel.getToolUIModels().get(1).getContent());

        thirdIcon.setImageResource(uiModel.getToolUIModels().get(2).getIconRes());
        thirdTitle.setText(uiModel.getToolUIModels().get(2).getName());
        thirdContent.setText(uiModel.getToolUIModels().get(2).getContent());

        // Both colors are set on every bind, so a recycled row loses the highlight when the new
        // first tool is not today-first.
        firstTitle.setTextColor(ContextCompat.getColor(itemView.getContext(),
                uiModel.getToolUIModels().get(0).isTodayFirst() ? R.color.text_FF4309 : R.color.black_222222));
        // The negated test with swapped colors picks the same color as the title: text_FF4309 when
        // the tool is today-first, and black_222222 otherwise.
        firstContent.setTextColor(ContextCompat.getColor(itemView.getContext(),
                !uiModel.getToolUIModels().get(0).isTodayFirst() ? R.color.black_222222 : R.color.text_FF4309));
        bubbleNotification.setVisibility(uiModel.getToolUIModels().get(0).isTodayFirst() ? View.VISIBLE : View.GONE);
    }


    private void onClick(int index) {
        if (!throttler.isEventTooFrequent() && uiModel.getToolUIModels().get(index) != null) {
            EventBus.getDefault().post(new EventBusMessage<>(9001,
                    new Pair<>(uiModel.getToolUIModels().get(index).getClickType(), getAdapterPosition())));
        }
    }

}
