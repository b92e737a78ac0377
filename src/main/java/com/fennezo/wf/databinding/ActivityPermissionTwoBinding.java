/*
 * Binds the activity_permission_two layout, with a ConstraintLayout root, to its one required
 * FrameLayout child, content. inflate builds the tree and passes it to bind, which produces a
 * binding only if the content lookup succeeds.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityPermissionTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityPermissionTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done below only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionTwoBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is content, so a failure here always reports that ID through the exception
    // after the block.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ActivityPermissionTwoBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
