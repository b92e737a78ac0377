/*
 * Binds the activity_cpucool layout, a ConstraintLayout root holding a TextView and a
 * LottieAnimationView. inflate creates the tree and delegates to bind, which finds both children
 * by id and throws for the first one it cannot find. A returned binding therefore always has both
 * fields set.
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

public final class ActivityCpucoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final LottieAnimationView windmillAnimationView;

  /**
   * Reachable only from bind, after both views have passed their null checks.
   */
  private ActivityCpucoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTemperature, @NonNull LottieAnimationView windmillAnimationView) {
    this.rootView = rootView;
    this.textTemperature = textTemperature;
    this.windmillAnimationView = windmillAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpucoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpucoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the return value as the layout root. Attaching is
    // a separate addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cpucool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpucoolBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. With text_temperature present and windmill_animation_view
    // absent, the break comes at the second lookup and the message names windmill_animation_view.
    missingId: {
      id = R.id.text_temperature;
      TextView textTemperature = rootView.findViewById(id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.windmill_animation_view;
      LottieAnimationView windmillAnimationView = rootView.findViewById(id);
      if (windmillAnimationView == null) {
        break missingId;
      }

      return new ActivityCpucoolBinding((ConstraintLayout) rootView, textTemperature,
          windmillAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
