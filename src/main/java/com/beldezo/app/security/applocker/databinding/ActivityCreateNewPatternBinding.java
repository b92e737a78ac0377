/*
 * Finds the views of the pattern-creation screen in an inflated layout and keeps them as fields.
 * bind looks up each id in turn and binds the included toolbar through LockerToolbarBinding. It
 * returns a binding only when every view is found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.beldezo.app.security.applocker.R;

/**
 * Binding for R.layout.activity_create_new_pattern: the toolbar, the prompt and the pattern view.
 */
public final class ActivityCreateNewPatternBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; its views are the public fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView textViewPrompt;

  @NonNull
  public final LockerToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build one, and it builds one only after every view is
   * found.
   */
  private ActivityCreateNewPatternBinding(@NonNull LinearLayout rootView,
      @NonNull PatternLockView patternLockView, @NonNull TextView textViewPrompt,
      @NonNull LockerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.patternLockView = patternLockView;
    this.textViewPrompt = textViewPrompt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewPatternBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block, skipping the return, while id still holds
    // the id that failed.
    missingId: {
      id = R.id.patternLockView;
      PatternLockView patternLockView = rootView.findViewById(id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.textViewPrompt;
      TextView textViewPrompt = rootView.findViewById(id);
      if (textViewPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding checks for the arrow and the title
      // and may throw too.
      LockerToolbarBinding binding_toolbar = LockerToolbarBinding.bind(toolbar);

      // The cast assumes that the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateNewPatternBinding((LinearLayout) rootView, patternLockView,
          textViewPrompt, binding_toolbar);
    }
    // Turns the failed id into its full resource name so that the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
