/*
 * Finds the toolbar's back arrow and title in an inflated toolbar layout and keeps them as fields.
 * The screens' bindings call bind on their included toolbar view. A missing arrow or title throws
 * a NullPointerException that names the id, and that error reaches the screen's bind call.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;

/**
 * Binding for R.layout.locker_toolbar: the back arrow and the title of the locker screens.
 */
public final class LockerToolbarBinding implements ViewBinding {
  /**
   * The toolbar's root, a RelativeLayout, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private LockerToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the arrow first, then the title, so the arrow's id is the one reported if both are
   * missing.
   */
  @NonNull
  public static LockerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, with id still holding the id that failed.
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the included toolbar's root is
      // another type.
      return new LockerToolbarBinding((RelativeLayout) rootView, arrowBack, toolbarTitle);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
