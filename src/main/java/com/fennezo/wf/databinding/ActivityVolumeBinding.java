/*
 * Binds layout activity_volume, a ConstraintLayout root with seven required children, to typed
 * fields: a nested ConstraintLayout, an image, three AppCompatTextViews, a CircularLinesProgress
 * and a RecyclerView. inflate builds the tree and calls bind, which looks the seven ids up one
 * after another and stops at the first null. A returned instance therefore has every field set.
 * getRoot returns the root that bind was given.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.utils.uicomponent.widget.CircularLinesProgress;

public final class ActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * topLayout is a ConstraintLayout inside the ConstraintLayout root; findViewById on rootView
   * finds it anywhere in the tree, not only among direct children.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView volumeImage;

  @NonNull
  public final AppCompatTextView volumeIncreaseText;

  @NonNull
  public final CircularLinesProgress volumeProgress;

  @NonNull
  public final AppCompatTextView volumeProgressText;

  @NonNull
  public final AppCompatTextView volumeSuggest;

  @NonNull
  public final RecyclerView volumeSuggestList;

  private ActivityVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatImageView volumeImage,
      @NonNull AppCompatTextView volumeIncreaseText,
      @NonNull CircularLinesProgress volumeProgress,
      @NonNull AppCompatTextView volumeProgressText, @NonNull AppCompatTextView volumeSuggest,
      @NonNull RecyclerView volumeSuggestList) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.volumeImage = volumeImage;
    this.volumeIncreaseText = volumeIncreaseText;
    this.volumeProgress = volumeProgress;
    this.volumeProgressText = volumeProgressText;
    this.volumeSuggest = volumeSuggest;
    this.volumeSuggestList = volumeSuggestList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; passing true to the inflater would
    // return the parent instead, and bind would receive the parent.
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.volume_image;
      AppCompatImageView volumeImage = rootView.findViewById(id);
      if (volumeImage == null) {
        break missingId;
      }

      id = R.id.volume_increase_text;
      AppCompatTextView volumeIncreaseText = rootView.findViewById(id);
      if (volumeIncreaseText == null) {
        break missingId;
      }

      // The view under volume_progress must be a CircularLinesProgress or a subclass, or the
      // assignment throws ClassCastException before the null check.
      id = R.id.volume_progress;
      CircularLinesProgress volumeProgress = rootView.findViewById(id);
      if (volumeProgress == null) {
        break missingId;
      }

      id = R.id.volume_progress_text;
      AppCompatTextView volumeProgressText = rootView.findViewById(id);
      if (volumeProgressText == null) {
        break missingId;
      }

      id = R.id.volume_suggest;
      AppCompatTextView volumeSuggest = rootView.findViewById(id);
      if (volumeSuggest == null) {
        break missingId;
      }

      // As the last lookup, this runs only after the six before it succeeded; for example, a
      // layout missing only volume_suggest_list reaches here, and the message names
      // id/volume_suggest_list.
      id = R.id.volume_suggest_list;
      RecyclerView volumeSuggestList = rootView.findViewById(id);
      if (volumeSuggestList == null) {
        break missingId;
      }

      // The eight arguments go to the private constructor in the order of its parameters, the root
      // first.
      return new ActivityVolumeBinding((ConstraintLayout) rootView, topLayout, volumeImage,
          volumeIncreaseText, volumeProgress, volumeProgressText, volumeSuggest, volumeSuggestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
