/*
 * Binds layout activity_tiktok_clean, whose ConstraintLayout root holds a LottieAnimationView, a
 * ProgressBar and two TextViews, to final public fields. inflate creates the tree and delegates to
 * bind, and bind can also be called alone on a tree built elsewhere. Every field is set once in
 * the private constructor, so an instance either has all four views or is never created.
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

public final class ActivityTiktokCleanBinding implements ViewBinding {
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

  private ActivityTiktokCleanBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTiktokCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; the inflater then creates the root without parent layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_tiktok_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokCleanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, animation_view first; the first null leaves the block
      // with id naming that view, and the later views are not looked up.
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

      // The cast of rootView to ConstraintLayout throws ClassCastException if bind gets a tree
      // whose root is another type.
      return new ActivityTiktokCleanBinding((ConstraintLayout) rootView, animationView,
          videoProgress, videoText, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
