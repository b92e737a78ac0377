/*
 * Finds the lock screen's views in an inflated layout and keeps them as fields: the prompt, the
 * pattern view, the "forgot" button and the toolbar. bind returns a binding only when every id is
 * found, and throws on the first id that is missing. After that, setViewState stores an
 * OverlayValidationViewState and posts executePendingBindings. When that runs, it sets the prompt
 * text from the state.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.beldezo.app.security.applocker.R;
import com.beldezo.app.security.applocker.ui.overlay.activity.OverlayValidationViewState;

/**
 * Binding for R.layout.activity_overlay_validation: the lock screen's prompt, pattern view and "forgot" button;
 * a view state sets the prompt.
 */
public final class ActivityOverlayValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The "forgot" button of the lock screen.
   */
  @NonNull
  public final TextView forgotPassword;

  /**
   * Refers to the same view as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layoutOverlayMain;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView textViewPrompt;

  /**
   * The toolbar is found under toolbarLayout, not toolbar as on the other screens.
   */
  @NonNull
  public final LockerToolbarBinding toolbarLayout;

  /**
   * Null until setViewState runs; with null, executePendingBindings leaves the prompt as it is.
   */
  @Nullable
  private OverlayValidationViewState viewState;

  /**
   * Private, so bind is the only way to build one, and only after all of its lookups succeed.
   */
  private ActivityOverlayValidationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgotPassword, @NonNull LinearLayout layoutOverlayMain,
      @NonNull PatternLockView patternLockView, @NonNull TextView textViewPrompt,
      @NonNull LockerToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.layoutOverlayMain = layoutOverlayMain;
    this.patternLockView = patternLockView;
    this.textViewPrompt = textViewPrompt;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public OverlayValidationViewState getViewState() {
    return viewState;
  }

  /** Applied on the next frame, or at once by executePendingBindings(). */
  public void setViewState(@Nullable OverlayValidationViewState viewState) {
    this.viewState = viewState;
    // The update runs later on the UI thread and reads viewState then, so it shows the latest
    // state given.
    rootView.post(this::executePendingBindings);
  }

  public void executePendingBindings() {
    if (viewState != null) {
      // Passes the root's context to getPromptMessage and replaces the prompt text with the result
      // each time it runs.
      textViewPrompt.setText(viewState.getPromptMessage(rootView.getContext()));
    }
  }

  @NonNull
  public static ActivityOverlayValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.forgotPassword;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      // The main layout is the root itself, so it needs no lookup and no missing-id check; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutOverlayMain = (LinearLayout) rootView;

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

      // The toolbar's id here is toolbarLayout, so a layout that uses toolbar as the id fails at
      // this lookup.
      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar's binding runs its own lookups and throws on its own missing ids.
      LockerToolbarBinding binding_toolbarLayout = LockerToolbarBinding.bind(toolbarLayout);

      // The root is passed twice, once as rootView and once as layoutOverlayMain.
      return new ActivityOverlayValidationBinding((LinearLayout) rootView, forgotPassword,
          layoutOverlayMain, patternLockView, textViewPrompt, binding_toolbarLayout);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
