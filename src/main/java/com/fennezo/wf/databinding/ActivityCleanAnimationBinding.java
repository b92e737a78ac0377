/*
 * Binds the activity_clean_animation layout, a ConstraintLayout holding one required
 * LottieAnimationView found by id. inflate delegates to bind, which returns a binding when that
 * view exists and otherwise throws with its resource name.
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

public final class ActivityCleanAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAnimation;

  private ActivityCleanAnimationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCleanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root even when a parent is
    // supplied. If attachToParent is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_clean_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanAnimationBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path can only ever report lav_animation.
    missingId: {
      id = R.id.lav_animation;
      LottieAnimationView lavAnimation = rootView.findViewById(id);
      if (lavAnimation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityCleanAnimationBinding((ConstraintLayout) rootView, lavAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
