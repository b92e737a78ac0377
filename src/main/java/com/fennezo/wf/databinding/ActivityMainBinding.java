/*
 * Binds the activity_main layout, whose root is a FrameLayout, without looking up any child. bind
 * only checks the root for null and exposes that one view twice, as the root and as drawerLayout.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

import java.util.Objects;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, not to a child found by id.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view message; a null root fails here with a
    // NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout drawerLayout = (FrameLayout) rootView;

    return new ActivityMainBinding((FrameLayout) rootView, drawerLayout);
  }
}
