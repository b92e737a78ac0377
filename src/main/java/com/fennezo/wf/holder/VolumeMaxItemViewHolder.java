/*
 * Binds a single button whose text comes from the model's button status. A tap posts message code
 * 10012 with the row's adapter position, unless the throttler rejects it.
 */
package com.fennezo.wf.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.VolumeMaxButtonUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;

import org.greenrobot.eventbus.EventBus;

public class VolumeMaxItemViewHolder extends RecyclerView.ViewHolder {
    private final Throttler throttler = new Throttler(500L);
    private AppCompatButton volumeMaxButton;

    public VolumeMaxItemViewHolder(View itemView) {
        super(itemView);
        volumeMaxButton = itemView.findViewById(R.id.max_volume);
        volumeMaxButton.setOnClickListener(v -> onClick(v));
    }

    public void onBind(VolumeMaxButtonUiModel volumeMaxButtonUiModel) {
        volumeMaxButton.setText(volumeMaxButtonUiModel.getButtonStatus());
    }

    private void onClick(View v) {
        if (!throttler.isEventTooFrequent()) {
            // The pair's first element is a constant, so receivers can tell taps apart only by the
            // position, which is read at tap time.
            EventBus.getDefault().post(new EventBusMessage<>(10012, new Pair<>("", getAdapterPosition())));
        }
    }
}
