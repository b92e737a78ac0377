/*
 * Binds layout activity_tools_box, a LinearLayout root with a FrameLayout container, an
 * AppCompatImageView and a Toolbar, to typed fields. The one-argument inflate forwards a null
 * parent and no attach to the three-argument one. That overload inflates, optionally adds the
 * root, and calls bind, which resolves the three ids in order and throws on the first one missing.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityToolsBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView toolsBoxBack;

  @NonNull
  public final Toolbar toolsBoxToolbar;

  private ActivityToolsBoxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatImageView toolsBoxBack,
      @NonNull Toolbar toolsBoxToolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.toolsBoxBack = toolsBoxBack;
    this.toolsBoxToolbar = toolsBoxToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root receives that parent's layout parameters even
    // though it is not attached yet.
    View root = inflater.inflate(R.layout.activity_tools_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tools_box_back;
      AppCompatImageView toolsBoxBack = rootView.findViewById(id);
      if (toolsBoxBack == null) {
        break missingId;
      }

      id = R.id.tools_box_toolbar;
      // The Toolbar type here is the androidx.appcompat one; a framework android.widget.Toolbar
      // under this id would fail the cast.
      Toolbar toolsBoxToolbar = rootView.findViewById(id);
      if (toolsBoxToolbar == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views; rootView must be a
      // LinearLayout or the cast throws.
      return new ActivityToolsBoxBinding((LinearLayout) rootView, flContainer, toolsBoxBack,
          toolsBoxToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
