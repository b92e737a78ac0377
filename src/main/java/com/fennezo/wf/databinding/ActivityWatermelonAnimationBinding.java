/*
 * Holds fixed references to the four child views of the activity_watermelon_animation layout under
 * a ConstraintLayout root: a Lottie animation view, a progress bar and two text views. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * id, and it either returns a binding whose fields never change or throws naming the first id it
 * could not find.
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

public final class ActivityWatermelonAnimationBinding implements ViewBinding {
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

  private ActivityWatermelonAnimationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWatermelonAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatermelonAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can apply the parent's layout params to the
    // root without adding it. The add happens only on the next lines, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_watermelon_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatermelonAnimationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When break leaves the block,
      // id still holds the id of the view that was missing.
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

      // The cast throws ClassCastException if the view given to bind has a root of another class,
      // for example a view from a different layout.
      return new ActivityWatermelonAnimationBinding((ConstraintLayout) rootView, animationView,
          videoProgress, videoText, videoTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name in
    // package:id/entry form, such as one ending in id/video_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
