/*
 * Inflates or wraps the main_toolbar layout and keeps typed references to its required child
 * views, with the LinearLayout root returned by getRoot. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it builds a holder whose final fields are set once in the private
 * constructor.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class MainToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView permissionLottie;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  private MainToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView permissionLottie, @NonNull View statusBarView,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarLeft, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.permissionLottie = permissionLottie;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater returns the
    // parent instead of the layout's own root, so bind would search and cast the wrong view. The
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException, so
    // attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.permissionLottie;
      LottieAnimationView permissionLottie = rootView.findViewById(id);
      if (permissionLottie == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = rootView.findViewById(id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MainToolbarBinding((LinearLayout) rootView, permissionLottie, statusBarView,
          toolbar, toolbarLeft, toolbarTitle);
    }
    // This line is reached only through a break, so id still holds the id whose lookup just
    // returned null. getResourceName turns that id into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
