/*
 * Finds the views of the settings screen and keeps them as fields: the locker switch, the number
 * and pattern checks, the security-question row and the toolbar. bind builds the binding once
 * every id is found. After that, setViewState stores a SettingViewState and posts
 * executePendingBindings. When it runs, that method moves the switch and the two checks to match
 * the state, touching only the views whose state differs, so the views follow the latest view
 * state.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;
import com.beldezo.app.security.applocker.ui.setting.SettingViewState;

/**
 * Binding for R.layout.activity_locker_setting: the locker switch, the two lock types and the security-question
 * row; a view state sets the switch and the type checks.
 */
public final class ActivityLockerSettingBinding implements ViewBinding {
  /**
   * The layout's root; setViewState also uses it to post the update onto the UI thread's queue.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The number-lock option; its checked state comes from isNumberLockChecked.
   */
  @NonNull
  public final CheckBox lockerNumberOptionCheck;

  /**
   * The pattern-lock option; its checked state comes from isPatternLockChecked.
   */
  @NonNull
  public final CheckBox lockerPatternOptionCheck;

  @NonNull
  public final ImageView secretGuardArrowButton;

  @NonNull
  public final TextView secretGuardButton;

  /**
   * Turns the locker on or off on screen; its checked state comes from isLockerEnable.
   */
  @NonNull
  public final SwitchCompat switchLocker;

  @NonNull
  public final LockerToolbarBinding toolbar;

  /**
   * Null until setViewState is called; while it is null, executePendingBindings changes nothing.
   */
  @Nullable
  private SettingViewState viewState;

  /**
   * Reached only from bind, so each field refers to a view that was found.
   */
  private ActivityLockerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox lockerNumberOptionCheck, @NonNull CheckBox lockerPatternOptionCheck,
      @NonNull ImageView secretGuardArrowButton, @NonNull TextView secretGuardButton,
      @NonNull SwitchCompat switchLocker, @NonNull LockerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.lockerNumberOptionCheck = lockerNumberOptionCheck;
    this.lockerPatternOptionCheck = lockerPatternOptionCheck;
    this.secretGuardArrowButton = secretGuardArrowButton;
    this.secretGuardButton = secretGuardButton;
    this.switchLocker = switchLocker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the last state given to setViewState, even if the posted update has not run yet.
   */
  @Nullable
  public SettingViewState getViewState() {
    return viewState;
  }

  /** Applied on the next frame, or at once by executePendingBindings(). */
  public void setViewState(@Nullable SettingViewState viewState) {
    this.viewState = viewState;
    // Each call posts its own update, and every posted update reads viewState when it runs, so
    // several quick calls all show the state set last.
    rootView.post(this::executePendingBindings);
  }

  /** Sets only what differs, as DataBinding's adapters do: a check change runs its listener. */
  public void executePendingBindings() {
    // A null state leaves the views as they are; nothing is reset or cleared.
    if (viewState == null) {
      return;
    }
    // Comparing first means that an unchanged state never calls setChecked, so the listener does
    // not run for it.
    if (switchLocker.isChecked() != viewState.isLockerEnable()) {
      switchLocker.setChecked(viewState.isLockerEnable());
    }
    // The pattern check and the number check are set separately, so a state with both true, or
    // both false, is shown as it is.
    if (lockerPatternOptionCheck.isChecked() != viewState.isPatternLockChecked()) {
      lockerPatternOptionCheck.setChecked(viewState.isPatternLockChecked());
    }
    // If the pattern check's listener changed viewState, this line reads the new state, because
    // viewState is read again here.
    if (lockerNumberOptionCheck.isChecked() != viewState.isNumberLockChecked()) {
      lockerNumberOptionCheck.setChecked(viewState.isNumberLockChecked());
    }
  }

  /**
   * Looks up all six views in a fixed order; the first one missing is the one reported.
   */
  @NonNull
  public static ActivityLockerSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving its id in id for the message below.
    missingId: {
      id = R.id.lockerNumberOptionCheck;
      CheckBox lockerNumberOptionCheck = rootView.findViewById(id);
      if (lockerNumberOptionCheck == null) {
        break missingId;
      }

      id = R.id.lockerPatternOptionCheck;
      CheckBox lockerPatternOptionCheck = rootView.findViewById(id);
      if (lockerPatternOptionCheck == null) {
        break missingId;
      }

      id = R.id.secretGuardArrowButton;
      ImageView secretGuardArrowButton = rootView.findViewById(id);
      if (secretGuardArrowButton == null) {
        break missingId;
      }

      id = R.id.secretGuardButton;
      TextView secretGuardButton = rootView.findViewById(id);
      if (secretGuardButton == null) {
        break missingId;
      }

      id = R.id.switchLocker;
      SwitchCompat switchLocker = rootView.findViewById(id);
      if (switchLocker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound by its own class and can throw for its arrow or title.
      LockerToolbarBinding binding_toolbar = LockerToolbarBinding.bind(toolbar);

      // The cast to LinearLayout throws ClassCastException if the layout's root is not one.
      return new ActivityLockerSettingBinding((LinearLayout) rootView, lockerNumberOptionCheck,
          lockerPatternOptionCheck, secretGuardArrowButton, secretGuardButton, switchLocker,
          binding_toolbar);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
