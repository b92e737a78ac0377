/*
 * Binds one file entry of a clean-up list as a wide row showing a thumbnail, name, type, modified
 * time, size and a selection checkbox. Each holder is fixed to one type string, which decides how
 * the thumbnail loads and whether a row tap opens ViewPreviewActivity. Bind stores the
 * CleanUpUiModel that both listeners act on. Toggling the checkbox writes the selection back to
 * that model and posts event 6003. A row tap posts 5001. Both events carry the adapter position
 * and an empty string.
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
import com.fennezo.wf.utils.MediaFileUtil;
import com.fennezo.wf.utils.bus.EventBusMessage;
import com.fennezo.wf.utils.file.FileUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CleanRectangleItemViewHolder extends RecyclerView.ViewHolder {

    private final ImageView reassuredImage;
    private final TextView fileName;
    private final TextView fileType;
    private final TextView fileTime;
    private final TextView fileSize;
    private final CheckBox checkbox;
    private final View dividing;
    private CleanUpUiModel uiModel;
    /**
     * Fixed per holder. Only the five type strings in the switches below are accepted, and any
     * other value throws IllegalArgumentException on the first bind or tap.
     */
    private String cleanType;

    public CleanRectangleItemViewHolder(View itemView, String cleanType) {
        super(itemView);
        this.cleanType = cleanType;

        reassuredImage = itemView.findViewById(R.id.reassured_image);
        fileName = itemView.findViewById(R.id.file_name);
        fileType = itemView.findViewById(R.id.file_type);
        fileTime = itemView.findViewById(R.id.file_time);
        fileSize = itemView.findViewById(R.id.file_size);
        checkbox = itemView.findViewById(R.id.checkbox);
        dividing = itemView.findViewById(R.id.dividing);

        itemView.setOnClickListener(this::onClick);
        checkbox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        uiModel.setSelected(isChecked);
        EventBus.getDefault().post(new EventBusMessage<>(6003, new Pair<>(getAdapterPosition(), "")));
    }

    public void onBind(CleanUpUiModel uiModel, boolean isLast) {
        // Assign the model first, because the setChecked call at the end can fire
        // onCheckedChanged, which writes to whatever uiModel holds.
        this.uiModel = uiModel;
        switch (cleanType) {
            // The first three types load the file path itself as the thumbnail, while the two
            // below load the model's default drawable.
            case "\u56fe\u7247":
            case "\u89c6\u9891":
            case "\u8868\u60c5":
                Glide.with(itemView.getContext())
                        .load(uiModel.getFilePath())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            case "\u4e0b\u8f7d":
            case "\u8bed\u97f3":
                Glide.with(itemView.getContext())
                        .load(uiModel.getDefaultDrawable())
                        .placeholder(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.standard_color_glide_place_holder)))
                        .error(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_image_load_error))
                        .into(reassuredImage);
                break;
            default:
                throw new IllegalArgumentException("cleanType not support: " + cleanType);
        }

        fileType.setText(MediaFileUtil.getFileTypeStr(uiModel.getFilePath()));
        fileName.setText(uiModel.getFileName());
        // Formats the last-modified millis with a new formatter on each bind, in the default
        // locale and time zone, as year-month-day hours:minutes.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(uiModel.getLastModified()));
        fileTime.setText(date);
        // Every hyphen in the formatted size is replaced by a space.
        fileSize.setText(FileUtil.formatFileSize(uiModel.getFileSize()).replace("-", " "));

        // The divider shows only under a row bound with isLast true.
        dividing.setVisibility(isLast ? View.VISIBLE : View.GONE);
        // CompoundButton calls its listener only when the state changes, so binding a recycled row
        // whose checkbox differs from the model also posts a 6003 event.
        checkbox.setChecked(uiModel.isSelected());
    }

    private void onClick(View view) {
        switch (cleanType) {
            case "\u56fe\u7247":
            case "\u89c6\u9891":
                ViewPreviewActivity.start(itemView.getContext(), uiModel.getFilePath(), cleanType);
                break;
            case "\u8868\u60c5":
            case "\u4e0b\u8f7d":
            case "\u8bed\u97f3":
                break;
            default:
                throw new IllegalArgumentException("cleanType not support: " + cleanType);
        }
        // Posted for every supported type, whether or not a preview was opened. getAdapterPosition
        // can be RecyclerView.NO_POSITION while the adapter has pending updates.
        EventBus.getDefault().post(new EventBusMessage<>(5001, new Pair<>(getAdapterPosition(), "")));
    }
}
