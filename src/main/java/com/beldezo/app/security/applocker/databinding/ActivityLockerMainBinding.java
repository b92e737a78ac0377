/*
 * Finds the views of the main locker screen, which are the app list, the settings button and the
 * toolbar, and keeps them as fields. bind checks each id in turn, binds the included toolbar
 * through LockerToolbarBinding, and throws on the first id that is not found.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;

/**
 * Binding for R.layout.activity_locker_main: the toolbar, the settings button and the app list.
 */
public final class ActivityLockerMainBinding implements ViewBinding {
  /**
   * Declared as a FrameLayout, which matches the layout's root; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final LockerToolbarBinding toolbar;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ActivityLockerMainBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView settingButton,
      @NonNull LockerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.settingButton = settingButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockerMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id still names the view that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingButton;
      TextView settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar checks its own children too, so a toolbar without an arrow or
      // title fails here.
      LockerToolbarBinding binding_toolbar = LockerToolbarBinding.bind(toolbar);

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityLockerMainBinding((FrameLayout) rootView, recyclerView, settingButton,
          binding_toolbar);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
