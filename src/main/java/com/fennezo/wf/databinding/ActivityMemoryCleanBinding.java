/*
 * Binds the activity_memory_clean layout: a ConstraintLayout root with two text views and a Lottie
 * animation view. Both inflate methods inflate that layout and finish in bind. bind finds the
 * three ids in order, then either returns a holder with every field set or throws a
 * NullPointerException naming the first id missing.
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

public final class ActivityMemoryCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMemoryText;

  @NonNull
  public final TextView currentMemoryUnit;

  @NonNull
  public final LottieAnimationView ramAnimationView;

  /**
   * Private; bind is its only caller, so each argument has already passed a null check.
   */
  private ActivityMemoryCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMemoryText, @NonNull TextView currentMemoryUnit,
      @NonNull LottieAnimationView ramAnimationView) {
    this.rootView = rootView;
    this.currentMemoryText = currentMemoryText;
    this.currentMemoryUnit = currentMemoryUnit;
    this.ramAnimationView = ramAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params; attaching is left to the
    // addView step below.
    View root = inflater.inflate(R.layout.activity_memory_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryCleanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order; if current_memory_text and current_memory_unit are both
      // missing, only current_memory_text is reported, because the first break leaves the block.
      id = R.id.current_memory_text;
      TextView currentMemoryText = rootView.findViewById(id);
      if (currentMemoryText == null) {
        break missingId;
      }

      id = R.id.current_memory_unit;
      TextView currentMemoryUnit = rootView.findViewById(id);
      if (currentMemoryUnit == null) {
        break missingId;
      }

      id = R.id.ram_animation_view;
      LottieAnimationView ramAnimationView = rootView.findViewById(id);
      if (ramAnimationView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMemoryCleanBinding((ConstraintLayout) rootView, currentMemoryText,
          currentMemoryUnit, ramAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
