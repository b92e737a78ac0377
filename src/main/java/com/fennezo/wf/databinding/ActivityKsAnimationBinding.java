/*
 * Binds the activity_ks_animation layout: a ConstraintLayout root holding a Lottie animation, a
 * progress bar and two text views. Callers either go through inflate, which inflates the layout
 * and forwards to bind, or call bind on a root they inflated themselves. bind checks the four ids
 * in a fixed order and throws a NullPointerException naming the first one missing, so any holder
 * it returns has every field set.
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

public final class ActivityKsAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar videoProgress;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView videoTitle;

  private ActivityKsAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar videoProgress,
      @NonNull TextView videoText, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.videoProgress = videoProgress;
    this.videoText = videoText;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment happens below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ks_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The same animation_view id is looked up by ActivityNotificationAnimationBinding; each
      // lookup searches only beneath the root it is given.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = rootView.findViewById(id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ActivityKsAnimationBinding((ConstraintLayout) rootView, animationView,
          videoProgress, videoText, videoTitle);
    }
    // Example: if animation_view and video_progress exist but video_text does not, id holds
    // R.id.video_text here and video_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
