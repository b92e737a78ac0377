/*
 * Binds the fragment_font_scale layout: inflate creates the view tree, and bind finds the arc
 * progress view and the set button by id, then wraps them with the root in a final holder. A
 * missing child makes bind throw with that child's resource name. The root is reachable only
 * through getRoot, not through a separate public field.
 */
package com.tools.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.base.R;
import com.tools.global.view.ArcProgress;
import com.tools.global.view.GradientConstraintLayout;
import com.tools.global.view.GradientTextView;

public final class FragmentFontScaleBinding implements ViewBinding {
  @NonNull
  private final GradientConstraintLayout rootView;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final GradientTextView btnSet;

  private FragmentFontScaleBinding(@NonNull GradientConstraintLayout rootView,
      @NonNull ArcProgress arcProgress, @NonNull GradientTextView btnSet) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.btnSet = btnSet;
  }

  @Override
  @NonNull
  public GradientConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_font_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontScaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.btn_set;
      GradientTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root of the wrong type
      // throws ClassCastException only when both lookups succeed.
      return new FragmentFontScaleBinding((GradientConstraintLayout) rootView, arcProgress, btnSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
