/*
 * Binds one FinishItemModel entry, showing its icon, title, content and action text. Taps on
 * either the card or its button become event 10022, carrying the entry type and the adapter
 * position.
 */
package com.fennezo.wf.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.FinishItemModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;

import org.greenrobot.eventbus.EventBus;

public class FinishItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * One throttler per holder, built with 500 and shared by the card and the button. Any tap it
     * reports as too frequent is dropped, whichever of the two views was tapped.
     */
    private final Throttler throttler = new Throttler(500L);
    private final AppCompatImageView itemIcon;
    private final AppCompatTextView itemTitle;
    private final AppCompatTextView itemContent;
    private final AppCompatTextView wifiBottomBtn;
    private FinishItemModel entryItemUiModel;

    public FinishItemViewHolder(View itemView) {
        super(itemView);
        itemIcon = itemView.findViewById(R.id.itemIcon);
        itemTitle = itemView.findViewById(R.id.itemTitle);
        itemContent = itemView.findViewById(R.id.itemContent);
        wifiBottomBtn = itemView.findViewById(R.id.wifiBottomBtn);
        itemView.setOnClickListener(this::onClick);
        wifiBottomBtn.setOnClickListener(this::onClick);
    }

    public void onBind(FinishItemModel entryItemUiModel) {
        this.entryItemUiModel = entryItemUiModel;
        // getSecurityImageRes is used as a drawable resource id, resolved against the item's
        // context.
        itemIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), entryItemUiModel.getSecurityImageRes()));
        itemTitle.setText(entryItemUiModel.getSecurityTitle());
        itemContent.setText(entryItemUiModel.getSecurityContent());
        wifiBottomBtn.setText(entryItemUiModel.getSecurityActionText());
    }

    private void onClick(View view) {
        if (throttler.isEventTooFrequent()) {
            return;
        }

        // The payload is (entry item type, adapter position), the reverse of the (position,
        // string) order used by the other holders.
        EventBus.getDefault().post(new EventBusMessage<>(10022, new Pair<>(entryItemUiModel.getSecurityEntryItemType(), getAdapterPosition())));
    }
}
