/*
 * Binds one category row of a DeepCleanUiModel list, showing an icon, the category title and the
 * remaining size, and keeps that size current while files are deleted. The constructor registers
 * the holder on the default EventBus. Main-thread events 4009 or 4010 whose type string matches
 * this row subtract their size from the bound model and refresh the text. onActivityDestroy must
 * run to unregister the holder. Tapping the clean button posts event 3001 with the adapter
 * position and the row's title, which bind sets to the category type string.
 */
package com.fennezo.wf.holder;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.fennezo.wf.R;
import com.fennezo.wf.base.BaseActivity;
import com.fennezo.wf.base.BaseViewHolder;
import com.fennezo.wf.model.DeepCleanUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.common.utils.Throttler;
import com.fennezo.wf.utils.file.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImScanningItemViewHolder extends BaseViewHolder {

    private final ImageView reassuredImage;
    private final TextView reassuredTitle;
    private final TextView reassuredText;
    private final View dividing;
    private DeepCleanUiModel deepCleanUiModel;
    /**
     * Built with 500, this gates the clean button so that taps it reports as too frequent post
     * nothing.
     */
    private final Throttler throttler = new Throttler(500L);
    private Activity mActivity;

    public ImScanningItemViewHolder(BaseActivity activity, View itemView) {
        super(activity, itemView);
        // EventBus needs at least one @Subscribe method, supplied here by onItemDeleted. The bus
        // keeps this holder referenced until onActivityDestroy unregisters it.
        EventBus.getDefault().register(this);
        mActivity = activity;
        reassuredImage = itemView.findViewById(R.id.reassured_image);
        reassuredTitle = itemView.findViewById(R.id.reassured_title);
        reassuredText = itemView.findViewById(R.id.reassured_text);
        Button gotoClean = itemView.findViewById(R.id.goto_clean);
        dividing = itemView.findViewById(R.id.dividing);

        gotoClean.setOnClickListener(this::onClick);
    }

    public void onBind(DeepCleanUiModel deepCleanUiModel, boolean isLast) {
        this.deepCleanUiModel = deepCleanUiModel;
        // The model's type string is both the switch key and, further down, the row title.
        String cleanType = deepCleanUiModel.getType();
        switch (cleanType) {
            case "\u56fe\u7247":
                // For the first two types, an empty or null image path falls back to a bundled
                // drawable. The Object casts let one load call take either a resource id or a
                // path.
                Glide.with(itemView.getContext())
                        .load(TextUtils.isEmpty(deepCleanUiModel.getImagePath()) ? (Object) R.drawable.ic_pic_image : (Object) deepCleanUiModel.getImagePath())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u89c6\u9891":
                Glide.with(itemView.getContext())
                        .load(TextUtils.isEmpty(deepCleanUiModel.getImagePath()) ? (Object) R.drawable.ic_video_image : (Object) deepCleanUiModel.getImagePath())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u4e0b\u8f7d":
                // The remaining types always show a fixed drawable fetched from resources and
                // ignore any image path.
                Glide.with(itemView.getContext())
                        .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_download_image))
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u8bed\u97f3":
                Glide.with(itemView.getContext())
                        .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_voice))
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u8868\u60c5":
                Glide.with(itemView.getContext())
                        .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_emoj))
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            default:
                throw new IllegalArgumentException("cleanType not support: " + cleanType);
        }

        // onClick reuses this title text as the event payload, so it must stay the raw type
        // string.
        this.reassuredTitle.setText(cleanType);
        // Hyphens in the formatted size become spaces, the same form onItemDeleted writes.
        this.reassuredText.setText(FileUtil.formatFileSize(deepCleanUiModel.getSize()).replace("-", " "));
        this.dividing.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivered on the main thread, so the text view can be updated directly. Every holder
     * registered on the bus receives each event and filters it here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemDeleted(EventBusMessage<String, Long> eventBusMessage) {
        if (eventBusMessage.getType() == 4009 ||
                eventBusMessage.getType() == 4010) {
            Pair<String, Long> message = eventBusMessage.getMessage();
            String type = message.first;
            Long size = message.second;
            // The type must be non-empty and equal this row's type, ignoring case, so rows of
            // other categories ignore the event.
            if (!TextUtils.isEmpty(type) && deepCleanUiModel.getType().equalsIgnoreCase(type)) {
                // Each event carries one batch, so the model keeps what is left, e.g. 1000 then a
                // deletion of 300 shows 700.
                deepCleanUiModel.setSize(deepCleanUiModel.getSize() - size);
                long current = deepCleanUiModel.getSize();
                this.reassuredText.setText(FileUtil.formatFileSize(current).replace("-", " "));
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        // Without this, the bus would keep holding this holder and delivering events to it after
        // the activity is gone.
        EventBus.getDefault().unregister(this);
        super.onActivityDestroy();
    }

    private void onClick(View view) {
        if (throttler.isEventTooFrequent()) {
            return;
        }
        // The payload is (adapter position, title text), and the title is the type string set in
        // onBind.
        EventBus.getDefault().post(new EventBusMessage<>(3001, new Pair<>(getAdapterPosition(), reassuredTitle.getText().toString())));
    }
}
