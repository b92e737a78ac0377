/*
 * Inflates or wraps the security_entry_item_view_layout layout and keeps typed references to its
 * divider, action button, image, title and content text under a ConstraintLayout root. The inflate
 * overloads pass the new root to bind. bind looks up each required child in order and either
 * returns a filled holder or throws a NullPointerException naming the first missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class SecurityEntryItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider is typed as a plain View, so any widget with this id satisfies the lookup. No cast
   * can fail for it.
   */
  @NonNull
  public final View dividing;

  @NonNull
  public final Button securityAction;

  @NonNull
  public final TextView securityContent;

  @NonNull
  public final ImageFilterView securityImage;

  @NonNull
  public final TextView securityTitle;

  private SecurityEntryItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividing, @NonNull Button securityAction, @NonNull TextView securityContent,
      @NonNull ImageFilterView securityImage, @NonNull TextView securityTitle) {
    this.rootView = rootView;
    this.dividing = dividing;
    this.securityAction = securityAction;
    this.securityContent = securityContent;
    this.securityImage = securityImage;
    this.securityTitle = securityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the ConstraintLayout instead of the parent. If
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.security_entry_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dividing;
      View dividing = rootView.findViewById(id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.security_action;
      Button securityAction = rootView.findViewById(id);
      if (securityAction == null) {
        break missingId;
      }

      id = R.id.security_content;
      TextView securityContent = rootView.findViewById(id);
      if (securityContent == null) {
        break missingId;
      }

      id = R.id.security_image;
      // The result is cast to ImageFilterView. A view with this id of another class throws a
      // ClassCastException here instead of being reported as missing.
      ImageFilterView securityImage = rootView.findViewById(id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.security_title;
      TextView securityTitle = rootView.findViewById(id);
      if (securityTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all five lookups succeed. A root of
      // another type therefore fails here, not at the first lookup.
      return new SecurityEntryItemViewLayoutBinding((ConstraintLayout) rootView, dividing,
          securityAction, securityContent, securityImage, securityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
