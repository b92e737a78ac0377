/*
 * Wraps the views of the activity_im_scan layout in one object so callers reach them as typed
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind finds sixteen child views by id in a fixed order. It then either builds the holder through
 * the private constructor or throws a NullPointerException. Once built, every field is final and
 * holds the non-null view found under the root.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;
import com.fennezo.wf.utils.uicomponent.widget.ZoomButton;

public final class ActivityImScanBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomButton btnClear;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RelativeLayout cacheItemLayout;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView cleanAnimationText;

  @NonNull
  public final LottieAnimationView cleanAnimationView;

  @NonNull
  public final RecyclerView deepCleanList;

  @NonNull
  public final TextView deepCleanTitle;

  @NonNull
  public final ImageView reassuredImage;

  @NonNull
  public final TextView reassuredText;

  @NonNull
  public final TextView reassuredTitle;

  @NonNull
  public final TextView scanningText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView totalSize;

  @NonNull
  public final LinearLayout totalSizeContainer;

  @NonNull
  public final TextView totalUnit;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private ActivityImScanBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomButton btnClear,
      @NonNull FrameLayout buttonContainer, @NonNull RelativeLayout cacheItemLayout,
      @NonNull TextView cacheSizeText, @NonNull TextView cleanAnimationText,
      @NonNull LottieAnimationView cleanAnimationView, @NonNull RecyclerView deepCleanList,
      @NonNull TextView deepCleanTitle, @NonNull ImageView reassuredImage,
      @NonNull TextView reassuredText, @NonNull TextView reassuredTitle,
      @NonNull TextView scanningText, @NonNull RelativeLayout topLayout,
      @NonNull TextView totalSize, @NonNull LinearLayout totalSizeContainer,
      @NonNull TextView totalUnit) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.buttonContainer = buttonContainer;
    this.cacheItemLayout = cacheItemLayout;
    this.cacheSizeText = cacheSizeText;
    this.cleanAnimationText = cleanAnimationText;
    this.cleanAnimationView = cleanAnimationView;
    this.deepCleanList = deepCleanList;
    this.deepCleanTitle = deepCleanTitle;
    this.reassuredImage = reassuredImage;
    this.reassuredText = reassuredText;
    this.reassuredTitle = reassuredTitle;
    this.scanningText = scanningText;
    this.topLayout = topLayout;
    this.totalSize = totalSize;
    this.totalSizeContainer = totalSizeContainer;
    this.totalUnit = totalUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachment
    // is always false here and is done below instead, so attachToParent set to true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_im_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block is left early by break as soon as a lookup returns null, and the code
    // after it runs only in that case, since a complete pass returns from inside the block.
    // Because id is set before each lookup, Java's definite-assignment rules accept its use after
    // the block.
    missingId: {
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // local type, so a view with this id but of another class throws ClassCastException rather
      // than yielding null.
      id = R.id.btn_clear;
      ZoomButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cache_item_layout;
      RelativeLayout cacheItemLayout = rootView.findViewById(id);
      if (cacheItemLayout == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = rootView.findViewById(id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.clean_animation_text;
      TextView cleanAnimationText = rootView.findViewById(id);
      if (cleanAnimationText == null) {
        break missingId;
      }

      id = R.id.clean_animation_view;
      LottieAnimationView cleanAnimationView = rootView.findViewById(id);
      if (cleanAnimationView == null) {
        break missingId;
      }

      id = R.id.deep_clean_list;
      RecyclerView deepCleanList = rootView.findViewById(id);
      if (deepCleanList == null) {
        break missingId;
      }

      id = R.id.deep_clean_title;
      TextView deepCleanTitle = rootView.findViewById(id);
      if (deepCleanTitle == null) {
        break missingId;
      }

      id = R.id.reassured_image;
      ImageView reassuredImage = rootView.findViewById(id);
      if (reassuredImage == null) {
        break missingId;
      }

      id = R.id.reassured_text;
      TextView reassuredText = rootView.findViewById(id);
      if (reassuredText == null) {
        break missingId;
      }

      id = R.id.reassured_title;
      TextView reassuredTitle = rootView.findViewById(id);
      if (reassuredTitle == null) {
        break missingId;
      }

      id = R.id.scanning_text;
      TextView scanningText = rootView.findViewById(id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_size;
      TextView totalSize = rootView.findViewById(id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.total_size_container;
      LinearLayout totalSizeContainer = rootView.findViewById(id);
      if (totalSizeContainer == null) {
        break missingId;
      }

      id = R.id.total_unit;
      TextView totalUnit = rootView.findViewById(id);
      if (totalUnit == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has already succeeded.
      return new ActivityImScanBinding((ConstraintLayout) rootView, btnClear, buttonContainer,
          cacheItemLayout, cacheSizeText, cleanAnimationText, cleanAnimationView, deepCleanList,
          deepCleanTitle, reassuredImage, reassuredText, reassuredTitle, scanningText, topLayout,
          totalSize, totalSizeContainer, totalUnit);
    }
    // Example: if btn_clear is found but button_container is not, id still holds
    // R.id.button_container at the break, so the message ends with that entry's resource name; the
    // ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
