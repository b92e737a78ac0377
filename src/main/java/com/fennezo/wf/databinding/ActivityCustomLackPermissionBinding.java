/*
 * Holds direct references to the three views of the lack-permission layout so callers avoid
 * repeated id lookups. An instance comes from an inflate overload, which builds the view tree and
 * passes it to bind, or from bind on a tree that already exists. bind checks each required view in
 * a fixed order and throws before any instance is created if one is absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityCustomLackPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final Button btnRequestPermission;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityCustomLackPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull Button btnRequestPermission,
      @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnRequestPermission = btnRequestPermission;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLackPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLackPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it, and the addView
    // below does the attaching; with attachToParent true the parent must not be null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_custom_lack_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLackPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btn_request_permission;
      Button btnRequestPermission = rootView.findViewById(id);
      if (btnRequestPermission == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCustomLackPermissionBinding((LinearLayout) rootView, adsLayout,
          btnRequestPermission, toolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
