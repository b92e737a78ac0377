/*
 * Wraps the view tree of the starry_sky_view_root_layout resource in an object that holds its
 * ConstraintLayout root and nine ImageView children as final fields. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree to bind directly. bind looks up every child by id and then either builds the
 * object or throws, so a returned instance never carries a null view.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class StarrySkyViewRootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView star6;

  @NonNull
  public final ImageView star7;

  @NonNull
  public final ImageView star8;

  @NonNull
  public final ImageView star9;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private StarrySkyViewRootLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ImageView star6, @NonNull ImageView star7,
      @NonNull ImageView star8, @NonNull ImageView star9) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.star6 = star6;
    this.star7 = star7;
    this.star8 = star8;
    this.star9 = star9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarrySkyViewRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarrySkyViewRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use it to build layout params for
    // the root, while attachment is left to the explicit addView below; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.starry_sky_view_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarrySkyViewRootLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id of the view that was not found; the return inside the block is the only way
    // out on success.
    missingId: {
      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star6;
      ImageView star6 = rootView.findViewById(id);
      if (star6 == null) {
        break missingId;
      }

      id = R.id.star7;
      ImageView star7 = rootView.findViewById(id);
      if (star7 == null) {
        break missingId;
      }

      id = R.id.star8;
      ImageView star8 = rootView.findViewById(id);
      if (star8 == null) {
        break missingId;
      }

      id = R.id.star9;
      ImageView star9 = rootView.findViewById(id);
      if (star9 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StarrySkyViewRootLayoutBinding((ConstraintLayout) rootView, star1, star2, star3,
          star4, star5, star6, star7, star8, star9);
    }
    // Turns the numeric id into its resource name, of the form package:id/star3 if star3 were the
    // first one missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
