/*
 * Inflates or wraps the nav_header_main layout and keeps typed references to its content
 * container, logo frame and navigation rows, with a NestedScrollView as the root. Inflation
 * delegates to bind. bind checks the required children in a fixed order and either returns a
 * filled holder or throws a NullPointerException naming the missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout llLogo;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navPermission;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout navSetting;

  private NavHeaderMainBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout clContent,
      @NonNull FrameLayout llLogo, @NonNull LinearLayout navAgreement,
      @NonNull LinearLayout navPermission, @NonNull LinearLayout navPrivacy,
      @NonNull LinearLayout navRights, @NonNull LinearLayout navSetting) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llLogo = llLogo;
    this.navAgreement = navAgreement;
    this.navPermission = navPermission;
    this.navPrivacy = navPrivacy;
    this.navRights = navRights;
    this.navSetting = navSetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout params and is not
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null. If, for example, both ll_logo
    // and navSetting are absent, only ll_logo is reported.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      FrameLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = rootView.findViewById(id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.nav_permission;
      LinearLayout navPermission = rootView.findViewById(id);
      if (navPermission == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = rootView.findViewById(id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = rootView.findViewById(id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.navSetting;
      LinearLayout navSetting = rootView.findViewById(id);
      if (navSetting == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a NestedScrollView, such as a view
      // inflated from a different layout.
      return new NavHeaderMainBinding((NestedScrollView) rootView, clContent, llLogo, navAgreement,
          navPermission, navPrivacy, navRights, navSetting);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no entry in the
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
