/*
 * Binds layout activity_virus_scanning, a ConstraintLayout root with a LottieAnimationView, a
 * ProgressBar and two TextViews, to typed fields. inflate produces the tree and calls bind; bind
 * is the single place that checks the ids, so both ways of creating an instance fail the same way.
 * All fields are final and set once by the private constructor, which is reached only after every
 * lookup has succeeded.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class ActivityVirusScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView virusAnimationView;

  @NonNull
  public final ProgressBar virusProgress;

  @NonNull
  public final TextView virusText;

  @NonNull
  public final TextView virusTitle;

  private ActivityVirusScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView virusAnimationView, @NonNull ProgressBar virusProgress,
      @NonNull TextView virusText, @NonNull TextView virusTitle) {
    this.rootView = rootView;
    this.virusAnimationView = virusAnimationView;
    this.virusProgress = virusProgress;
    this.virusText = virusText;
    this.virusTitle = virusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirusScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirusScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at this step; the root joins it only through
    // the addView below.
    View root = inflater.inflate(R.layout.activity_virus_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusScanningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four ids are tried in the order animation, progress, text, title, so a layout lacking
      // both virus_text and virus_title reports only virus_text.
      id = R.id.virus_animation_view;
      LottieAnimationView virusAnimationView = rootView.findViewById(id);
      if (virusAnimationView == null) {
        break missingId;
      }

      id = R.id.virus_progress;
      ProgressBar virusProgress = rootView.findViewById(id);
      if (virusProgress == null) {
        break missingId;
      }

      id = R.id.virus_text;
      TextView virusText = rootView.findViewById(id);
      if (virusText == null) {
        break missingId;
      }

      id = R.id.virus_title;
      TextView virusTitle = rootView.findViewById(id);
      if (virusTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so bind throws ClassCastException for a root of
      // another type even when all four children exist.
      return new ActivityVirusScanningBinding((ConstraintLayout) rootView, virusAnimationView,
          virusProgress, virusText, virusTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
