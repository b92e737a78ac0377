/*
 * Binds layout activity_vertical_native, rooted in a ConstraintLayout, to two children: an
 * AppCompatImageView with id close and a RelativeLayout with id fadsLayout. inflate builds the
 * tree and then calls bind, which checks both ids in that order and throws NullPointerException
 * naming the first one absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityVerticalNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RelativeLayout fadsLayout;

  private ActivityVerticalNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RelativeLayout fadsLayout) {
    this.rootView = rootView;
    this.close = close;
    this.fadsLayout = fadsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching is done below only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vertical_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // This lookup runs only when close was found, so a tree missing both views reports close,
      // not fadsLayout.
      id = R.id.fadsLayout;
      RelativeLayout fadsLayout = rootView.findViewById(id);
      if (fadsLayout == null) {
        break missingId;
      }

      // The fields are final and public, so callers read the views directly; getRoot returns this
      // same rootView, cast here to ConstraintLayout.
      return new ActivityVerticalNativeBinding((ConstraintLayout) rootView, close, fadsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
