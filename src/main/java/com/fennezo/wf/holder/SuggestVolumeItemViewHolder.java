/*
 * Binds one suggested-volume row: an icon, a title, a suggested-percentage label and a use button.
 * A tap on the button posts message code 10011 with the volume type and suggested volume of the
 * model bound last, unless the throttler rejects the tap.
 */
package com.fennezo.wf.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.fennezo.wf.R;
import com.fennezo.wf.model.VolumeSuggestUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;
import com.fennezo.wf.utils.uicomponent.utils.UIUtils;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

public class SuggestVolumeItemViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatImageView suggestIcon;
    private final AppCompatTextView volumeTitle;
    private final AppCompatTextView suggestVolume;
    private final AppCompatButton suggestUse;
    private final View lineDivider;
    /**
     * Lives as long as the holder, so its rate limit carries over from one bound model to the
     * next.
     */
    private final Throttler throttler = new Throttler(500L);
    public SuggestVolumeItemViewHolder(View itemView) {
        super(itemView);
        suggestIcon = itemView.findViewById(R.id.suggest_icon);
        volumeTitle = itemView.findViewById(R.id.volume_title);
        suggestVolume = itemView.findViewById(R.id.suggest_volume);
        suggestUse = itemView.findViewById(R.id.suggest_use);
        lineDivider = itemView.findViewById(R.id.line_divider);
    }

    public void onBind(VolumeSuggestUiModel model, boolean showDivider) {
        suggestIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), model.getIconRes()));
        volumeTitle.setText(model.getSuggestTitle());
        // If getSuggestVolume returns a number, MessageFormat applies the default locale's number
        // format. So 80 gives a label ending in 80%, and a large value would gain grouping
        // separators.
        suggestVolume.setText(MessageFormat.format("建议音量: {0}%", model.getSuggestVolume()));
        // The listener is replaced on every bind and captures this model, so a recycled row posts
        // the values of its current entry rather than an earlier one.
        suggestUse.setOnClickListener(v -> {
            if (!throttler.isEventTooFrequent()){
                EventBus.getDefault().post(new EventBusMessage<>(10011,
                        new Pair<>(model.getVolumeType(), model.getSuggestVolume())));
            }
        });
        // Set on every bind, so a recycled row that once showed the divider hides it again.
        UIUtils.setViewVisibility(lineDivider, showDivider ? View.VISIBLE : View.GONE);
    }
}
