/*
 * Holds the two views of the activity_image_picture layout, a Lottie animation and a text view, as
 * typed fields. Both inflate methods inflate that layout and pass its root to bind. bind looks up
 * the two ids in order and either builds the holder or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class ActivityImagePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imageScanningAnimationView;

  @NonNull
  public final TextView textScannedSize;

  private ActivityImagePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imageScanningAnimationView,
      @NonNull TextView textScannedSize) {
    this.rootView = rootView;
    this.imageScanningAnimationView = imageScanningAnimationView;
    this.textScannedSize = textScannedSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind expects; the parent is added to only when attachToParent is true, and it
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePictureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_scanning_animation_view;
      LottieAnimationView imageScanningAnimationView = rootView.findViewById(id);
      if (imageScanningAnimationView == null) {
        break missingId;
      }

      // Reached only when the animation view was found; if this lookup fails, id already names
      // text_scanned_size for the message below.
      id = R.id.text_scanned_size;
      TextView textScannedSize = rootView.findViewById(id);
      if (textScannedSize == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityImagePictureBinding((ConstraintLayout) rootView,
          imageScanningAnimationView, textScannedSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
