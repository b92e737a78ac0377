/*
 * Binds the finish-animation layout, whose ConstraintLayout root holds one required Lottie
 * animation view. The inflate overloads build the tree and pass it to bind, which either returns
 * the instance or throws, naming the missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class ActivityFinishAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAnimation;

  private ActivityFinishAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAnimation) {
    this.rootView = rootView;
    this.lavAnimation = lavAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishAnimationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lav_animation;
      LottieAnimationView lavAnimation = rootView.findViewById(id);
      if (lavAnimation == null) {
        break missingId;
      }

      // Reached only when lav_animation was found, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityFinishAnimationBinding((ConstraintLayout) rootView, lavAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
