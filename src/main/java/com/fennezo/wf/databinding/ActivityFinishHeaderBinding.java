/*
 * Binds the finish header: a toolbar with back, title, action and left-area views, plus an icon
 * with large and small titles. ActivityFinishBinding calls bind on the included header view, and
 * the inflate overloads serve standalone use. bind checks all eight ids in a fixed order and
 * either returns a complete instance or throws, naming the first one it cannot find.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityFinishHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarAction;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final RelativeLayout toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so every instance comes from bind after all eight views have been confirmed non-null.
   */
  private ActivityFinishHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigTitle, @NonNull ImageView finishIcon, @NonNull TextView smallTitle,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarAction, @NonNull ImageView toolbarBack,
      @NonNull RelativeLayout toolbarLeft, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bigTitle = bigTitle;
    this.finishIcon = finishIcon;
    this.smallTitle = smallTitle;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarBack = toolbarBack;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and the addView below attaches only on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Storing id before each lookup is what lets a break report the exact view; if toolbar_action
    // is missing, four views were found, id holds R.id.toolbar_action, and toolbar_back,
    // toolbar_left and toolbar_title are never searched.
    missingId: {
      id = R.id.big_title;
      TextView bigTitle = rootView.findViewById(id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.finishIcon;
      ImageView finishIcon = rootView.findViewById(id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = rootView.findViewById(id);
      if (smallTitle == null) {
        break missingId;
      }

      // A failure at any step here propagates out of ActivityFinishBinding.bind unchanged when
      // this binding is used for the included header.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      TextView toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      RelativeLayout toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which also applies to the header view passed in
      // from ActivityFinishBinding.
      return new ActivityFinishHeaderBinding((ConstraintLayout) rootView, bigTitle, finishIcon,
          smallTitle, toolbar, toolbarAction, toolbarBack, toolbarLeft, toolbarTitle);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
