package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

/**
 * Binds the five id'd views of volume_suggest_item. All of them are required, so a layout lacking
 * any one of them cannot be bound.
 */
public final class VolumeSuggestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a widget of any class under line_divider binds.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final ImageFilterView suggestIcon;

  @NonNull
  public final AppCompatButton suggestUse;

  @NonNull
  public final AppCompatTextView suggestVolume;

  @NonNull
  public final AppCompatTextView volumeTitle;

  private VolumeSuggestItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDivider,
      @NonNull ImageFilterView suggestIcon, @NonNull AppCompatButton suggestUse,
      @NonNull AppCompatTextView suggestVolume, @NonNull AppCompatTextView volumeTitle) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.suggestIcon = suggestIcon;
    this.suggestUse = suggestUse;
    this.suggestVolume = suggestVolume;
    this.volumeTitle = volumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volume_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order line_divider, suggest_icon, suggest_use, suggest_volume,
    // volume_title. Only the first missing view is reported, so a layout lacking two of them names
    // the earlier one.
    missingId: {
      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.suggest_icon;
      ImageFilterView suggestIcon = rootView.findViewById(id);
      if (suggestIcon == null) {
        break missingId;
      }

      id = R.id.suggest_use;
      // findViewById is generic. A view of another class under this id fails here with
      // ClassCastException, not with the missing-id message.
      AppCompatButton suggestUse = rootView.findViewById(id);
      if (suggestUse == null) {
        break missingId;
      }

      id = R.id.suggest_volume;
      AppCompatTextView suggestVolume = rootView.findViewById(id);
      if (suggestVolume == null) {
        break missingId;
      }

      id = R.id.volume_title;
      AppCompatTextView volumeTitle = rootView.findViewById(id);
      if (volumeTitle == null) {
        break missingId;
      }

      return new VolumeSuggestItemBinding((ConstraintLayout) rootView, lineDivider, suggestIcon,
          suggestUse, suggestVolume, volumeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
