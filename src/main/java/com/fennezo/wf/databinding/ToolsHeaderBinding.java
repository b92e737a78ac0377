/*
 * Binds the tools_header layout with its ConstraintLayout root, a speed image and a speed text
 * view. Either inflate overload inflates the resource and calls bind, which finds both children by
 * id, image first, and throws an exception naming the first one that is absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ToolsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final TextView txtSpeed;

  private ToolsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSpeed,
      @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.imgSpeed = imgSpeed;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params;
    // attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.tools_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_speed;
      ImageView imgSpeed = rootView.findViewById(id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ToolsHeaderBinding((ConstraintLayout) rootView, imgSpeed, txtSpeed);
    }
    // With neither view present, the message names img_speed, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
