/*
 * Binds the activity_permission layout, whose root is a ConstraintLayout, to nine required child
 * views: a RecyclerView, three text views, an image view, a Space, two layout containers and a
 * plain View. inflate creates the tree and passes it to bind, which resolves each child by ID in a
 * fixed order. Construction happens only after every lookup succeeds, so each public field is
 * non-null for the life of the binding. The first absent ID aborts bind with a
 * NullPointerException that names it.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.tools.global.view.GradientLinearLayout;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fadsLayout;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView riskCountText;

  @NonNull
  public final AppCompatTextView riskRemind;

  @NonNull
  public final AppCompatTextView riskUnit;

  @NonNull
  public final AppCompatImageView riskZanIcon;

  @NonNull
  public final View topBg;

  @NonNull
  public final GradientLinearLayout viewRcvParent;

  /**
   * Arguments are positional and three share the type AppCompatTextView, so the order here must
   * match the call in bind, or riskCountText, riskRemind and riskUnit would silently receive each
   * other's views.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fadsLayout, @NonNull Space marginSpacer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView riskCountText,
      @NonNull AppCompatTextView riskRemind, @NonNull AppCompatTextView riskUnit,
      @NonNull AppCompatImageView riskZanIcon, @NonNull View topBg,
      @NonNull GradientLinearLayout viewRcvParent) {
    this.rootView = rootView;
    this.fadsLayout = fadsLayout;
    this.marginSpacer = marginSpacer;
    this.recyclerView = recyclerView;
    this.riskCountText = riskCountText;
    this.riskRemind = riskRemind;
    this.riskUnit = riskUnit;
    this.riskZanIcon = riskZanIcon;
    this.topBg = topBg;
    this.viewRcvParent = viewRcvParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so inflation always returns the layout's own
    // root; passing true for attachToParent with a null parent ends in a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the ID that came
    // back null.
    int id;
    missingId: {
      // A child that exists but has another type than the local it is assigned to causes a
      // ClassCastException at this assignment, not the missing-view exception.
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.risk_count_text;
      AppCompatTextView riskCountText = rootView.findViewById(id);
      if (riskCountText == null) {
        break missingId;
      }

      id = R.id.riskRemind;
      AppCompatTextView riskRemind = rootView.findViewById(id);
      if (riskRemind == null) {
        break missingId;
      }

      id = R.id.riskUnit;
      AppCompatTextView riskUnit = rootView.findViewById(id);
      if (riskUnit == null) {
        break missingId;
      }

      id = R.id.riskZanIcon;
      AppCompatImageView riskZanIcon = rootView.findViewById(id);
      if (riskZanIcon == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // Typed as a plain View, so any widget with the top_bg ID satisfies this lookup.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_rcv_parent;
      GradientLinearLayout viewRcvParent = rootView.findViewById(id);
      if (viewRcvParent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root throws
      // ClassCastException here after all nine children were found.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, fadsLayout, marginSpacer,
          recyclerView, riskCountText, riskRemind, riskUnit, riskZanIcon, topBg, viewRcvParent);
    }
    // Reached only through a break; the resource name of the failing ID becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
