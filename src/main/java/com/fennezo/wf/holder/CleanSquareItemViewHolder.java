/*
 * Binds one file entry of a clean-up list as a square tile with a thumbnail, size, type label,
 * gradient and selection checkbox. Each holder is fixed to one type string, which decides the
 * thumbnail source, whether the gradient or a text label shows, and whether tapping the tile opens
 * ViewPreviewActivity. Tapping the tagline container toggles the checkbox, whose listener writes
 * the selection back to the bound CleanUpUiModel and posts event 6003. Tapping the tile posts
 * 5001. Both events carry the adapter position and an empty string.
 */
package com.fennezo.wf.holder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennezo.wf.R;
import com.fennezo.wf.activity.other.ViewPreviewActivity;
import com.fennezo.wf.model.CleanUpUiModel;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileUtil;

import org.greenrobot.eventbus.EventBus;

public class CleanSquareItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView reassuredImage;
    private final TextView fileSize;
    private final CheckBox checkbox;
    private final TextView typeText;
    private final View gradient;
    private CleanUpUiModel uiModel;
    /**
     * Any value outside the five cases in the switches throws IllegalArgumentException on bind or
     * tap.
     */
    private String cleanType;

    public CleanSquareItemViewHolder(View itemView, String cleanType) {
        super(itemView);
        this.cleanType = cleanType;

        reassuredImage = itemView.findViewById(R.id.reassured_image);
        fileSize = itemView.findViewById(R.id.file_size);
        checkbox = itemView.findViewById(R.id.checkbox);
        typeText = itemView.findViewById(R.id.type_text);
        gradient = itemView.findViewById(R.id.gradient);
        View taglineContainer = itemView.findViewById(R.id.tagline_container);

        itemView.setOnClickListener(this::onItemClick);
        taglineContainer.setOnClickListener(this::onTaglineClick);
        checkbox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public void onBind(CleanUpUiModel uiModel) {
        // Set this before setChecked below, since that call can fire onCheckedChanged, which
        // writes to this field.
        this.uiModel = uiModel;
        switch (cleanType) {
            // Media-like types show the gradient, hide the label and load the file path itself as
            // the thumbnail.
            case "\u56fe\u7247":
            case "\u89c6\u9891":
            case "\u8868\u60c5":
                typeText.setVisibility(View.GONE);
                gradient.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(uiModel.getFilePath())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u4e0b\u8f7d":
                // The two remaining types swap the gradient for a text label taken from string
                // resources and load the model's default drawable. Each branch sets both
                // visibilities, so a tile always ends up in its type's state.
                gradient.setVisibility(View.GONE);
                typeText.setText(R.string.doc_file_type);
                typeText.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(uiModel.getDefaultDrawable())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u8bed\u97f3":
                gradient.setVisibility(View.GONE);
                typeText.setText(R.string.amr_file_type);
                typeText.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(uiModel.getDefaultDrawable())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            default:
                throw new IllegalArgumentException("cleanType not support: " + cleanType);
        }

        // Hyphens in the formatted size become spaces.
        fileSize.setText(FileUtil.formatFileSize(uiModel.getFileSize()).replace("-", " "));
        // This fires the listener, and so event 6003, only when the recycled checkbox state
        // differs from the model.
        checkbox.setChecked(uiModel.isSelected());
    }

    private void onItemClick(View view) {
        switch (cleanType) {
            // The first three types open the file in ViewPreviewActivity, while the other two only
            // post the event below.
            case "\u56fe\u7247":
            case "\u89c6\u9891":
            case "\u8868\u60c5":
                ViewPreviewActivity.start(itemView.getContext(), uiModel.getFilePath(), cleanType);
                break;
            case "\u4e0b\u8f7d":
            case "\u8bed\u97f3":
                break;
            default:
                throw new IllegalArgumentException("cleanType not support: " + cleanType);
        }
        // Posted after any preview start, for every supported type.
        EventBus.getDefault().post(new EventBusMessage<>(5001, new Pair<>(getAdapterPosition(), "")));
    }

    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        uiModel.setSelected(isChecked);
        EventBus.getDefault().post(new EventBusMessage<>(6003, new Pair<>(getAdapterPosition(), "")));
    }

    private void onTaglineClick(View view) {
        // performClick toggles the checkbox, so this path runs onCheckedChanged just as a direct
        // tap on the checkbox does.
        checkbox.performClick();
    }
}
