/*
 * Finds the views of the permission screen and keeps them as fields: the risk text, the two
 * protection buttons and the toolbar. bind looks up each id in a fixed order, binds the included
 * toolbar through its own binding class, and returns only when every lookup succeeds. The first
 * missing id ends the search and is reported by name in a NullPointerException.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;

/**
 * Binding for R.layout.activity_locker_permission: the toolbar, the risk text and the two protection buttons.
 */
public final class ActivityLockerPermissionBinding implements ViewBinding {
  /**
   * The layout's root, a LinearLayout, which getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deepProtectionButton;

  @NonNull
  public final TextView generalProtectionButton;

  @NonNull
  public final TextView riskDesc;

  @NonNull
  public final LockerToolbarBinding toolbar;

  /**
   * Private, so bind is the only path to an instance and no field can start out null.
   */
  private ActivityLockerPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deepProtectionButton, @NonNull TextView generalProtectionButton,
      @NonNull TextView riskDesc, @NonNull LockerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deepProtectionButton = deepProtectionButton;
    this.generalProtectionButton = generalProtectionButton;
    this.riskDesc = riskDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockerPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, with id still set to the id that
    // failed.
    missingId: {
      // The order of lookups decides which id is reported when several views are missing: the
      // first one in this order.
      id = R.id.deepProtectionButton;
      TextView deepProtectionButton = rootView.findViewById(id);
      if (deepProtectionButton == null) {
        break missingId;
      }

      id = R.id.generalProtectionButton;
      TextView generalProtectionButton = rootView.findViewById(id);
      if (generalProtectionButton == null) {
        break missingId;
      }

      id = R.id.riskDesc;
      TextView riskDesc = rootView.findViewById(id);
      if (riskDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound by LockerToolbarBinding, which runs its own lookups and
      // throws on its own missing ids.
      LockerToolbarBinding binding_toolbar = LockerToolbarBinding.bind(toolbar);

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityLockerPermissionBinding((LinearLayout) rootView, deepProtectionButton,
          generalProtectionButton, riskDesc, binding_toolbar);
    }
    // The missing id's resource name makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
