/*
 * Binds the activity_base layout, whose root is a FrameLayout, to eight typed view references.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind may also be called
 * on a tree inflated elsewhere. bind searches the tree for each required id in turn and stops at
 * the first one not found, turning that id into its resource name for the exception message. Only
 * a complete set of eight views yields an instance.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot with the FrameLayout type rather than the plain View that the ViewBinding
   * interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final FrameLayout bsContent;

  @NonNull
  public final LinearLayout parentLayout;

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

  private ActivityBaseBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull FrameLayout bsContent,
      @NonNull LinearLayout parentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarAction, @NonNull ImageView toolbarBack,
      @NonNull RelativeLayout toolbarLeft, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.bsContent = bsContent;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarBack = toolbarBack;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added with
    // addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. With both toolbar and toolbar_title missing, the
    // break happens at toolbar, so the exception names toolbar and the later lookups are skipped.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bs_content;
      FrameLayout bsContent = rootView.findViewById(id);
      if (bsContent == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded. The cast fails with ClassCastException
      // unless the root really is a FrameLayout.
      return new ActivityBaseBinding((FrameLayout) rootView, avi, bsContent, parentLayout, toolbar,
          toolbarAction, toolbarBack, toolbarLeft, toolbarTitle);
    }
    // id holds the value from the failed lookup, because every break is taken right after that id
    // was assigned and searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
