/*
 * Binds the activity_battery_animation layout, rooted at a ConstraintLayout, to four typed child
 * views. inflate creates the tree and delegates to bind. bind finds each child by id and either
 * returns a fully populated binding or throws for the first id it cannot find.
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

public final class ActivityBatteryAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final LottieAnimationView lavAnimation;

  private ActivityBatteryAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar batteryProgress, @NonNull TextView batteryText,
      @NonNull TextView batteryTitle, @NonNull LottieAnimationView lavAnimation) {
    this.rootView = rootView;
    this.batteryProgress = batteryProgress;
    this.batteryText = batteryText;
    this.batteryTitle = batteryTitle;
    this.lavAnimation = lavAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The attachToParent branch then adds the
    // root itself and dereferences parent, so parent must be given in that case.
    View root = inflater.inflate(R.layout.activity_battery_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If battery_text is missing, battery_progress is found first, the
    // block is left at the second lookup, and the message names battery_text.
    missingId: {
      id = R.id.battery_progress;
      ProgressBar batteryProgress = rootView.findViewById(id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.battery_text;
      TextView batteryText = rootView.findViewById(id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextView batteryTitle = rootView.findViewById(id);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.lav_animation;
      LottieAnimationView lavAnimation = rootView.findViewById(id);
      if (lavAnimation == null) {
        break missingId;
      }

      return new ActivityBatteryAnimationBinding((ConstraintLayout) rootView, batteryProgress,
          batteryText, batteryTitle, lavAnimation);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
