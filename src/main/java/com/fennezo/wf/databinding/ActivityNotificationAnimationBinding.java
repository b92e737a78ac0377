/*
 * Binds the activity_notification_animation layout: a ConstraintLayout root holding a Lottie
 * animation, a progress bar and two text views. It has the same shape as
 * ActivityKsAnimationBinding, with different ids for the last three views. inflate inflates the
 * layout and hands the root to bind. bind checks four ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityNotificationAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private; only bind constructs this, after confirming each view exists, so every field is
   * non-null.
   */
  private ActivityNotificationAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar notificationProgress,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.notificationProgress = notificationProgress;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; the root is
    // attached below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // animation_view is the same id that ActivityKsAnimationBinding looks up; the search stays
      // beneath the given root, so binding this layout never reaches another layout's view.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.notification_progress;
      ProgressBar notificationProgress = rootView.findViewById(id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      // Last lookup, reached only if the three views above were found, so a failure here reports
      // notification_title.
      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout throws ClassCastException here, even after all
      // four lookups succeed.
      return new ActivityNotificationAnimationBinding((ConstraintLayout) rootView, animationView,
          notificationProgress, notificationText, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
