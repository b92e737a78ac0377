/*
 * Binds one picture entry of a clean-up list as a square tile. The file path loads as the
 * thumbnail, the size shows in short form, and a checkbox mirrors the CleanUpUiModel's selection.
 * Tapping the tile opens ViewPreviewActivity with the first type string and posts event 5001.
 * Tapping the tagline container toggles the checkbox, whose listener writes the selection to the
 * model and posts 6003. Both events carry the adapter position and an empty string.
 */
package com.fennezo.wf.holder;

import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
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

import org.greenrobot.eventbus.EventBus;

public class PictureCleanItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView reassuredImage;
    private final TextView fileSize;
    private final CheckBox checkbox;
    private final TextView typeText;
    private final View gradient;
    private CleanUpUiModel uiModel;

    public PictureCleanItemViewHolder(View itemView) {
        super(itemView);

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
        this.uiModel = uiModel;
        // Unlike the other square tile, this one always hides the label and shows the gradient,
        // with no per-type switch.
        typeText.setVisibility(View.GONE);
        gradient.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext())
                .load(uiModel.getFilePath())
                .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                .into(reassuredImage);

        // Uses Android's short size form, upper-cased in the default locale, so 1.5 kB becomes 1.5
        // KB.
        fileSize.setText(Formatter.formatShortFileSize(itemView.getContext(), uiModel.getFileSize()).toUpperCase());
        // Runs after uiModel is assigned, and a change of checked state fires onCheckedChanged and
        // posts 6003.
        checkbox.setChecked(uiModel.isSelected());
    }

    private void onItemClick(View view) {
        ViewPreviewActivity.start(itemView.getContext(), uiModel.getFilePath(), "\u56fe\u7247");
        EventBus.getDefault().post(new EventBusMessage<>(5001, new Pair<>(getAdapterPosition(), "")));
    }

    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        uiModel.setSelected(isChecked);
        EventBus.getDefault().post(new EventBusMessage<>(6003, new Pair<>(getAdapterPosition(), "")));
    }

    private void onTaglineClick(View view) {
        // Goes through performClick so the toggle takes the same listener path as a direct tap on
        // the checkbox.
        checkbox.performClick();
    }
}
