/*
 * Binds the activity_loading_reward layout, a RelativeLayout root holding a Lottie animation and
 * an AppCompatTextView. inflate inflates the layout and forwards to bind. bind finds both ids in
 * order, then either builds the holder or throws a NullPointerException naming the first id not
 * found.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class ActivityLoadingRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView bubbleHandClick;

  /**
   * Typed as AppCompatTextView, so the loading_text view must be that class or a subclass for
   * bind's lookup to succeed.
   */
  @NonNull
  public final AppCompatTextView loadingText;

  private ActivityLoadingRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView bubbleHandClick, @NonNull AppCompatTextView loadingText) {
    this.rootView = rootView;
    this.bubbleHandClick = bubbleHandClick;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root bind expects; the parent is
    // added to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_loading_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingRewardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bubble_hand_click;
      LottieAnimationView bubbleHandClick = rootView.findViewById(id);
      if (bubbleHandClick == null) {
        break missingId;
      }

      // If this lookup fails, the bubble_hand_click lookup has already passed, so the message
      // names loading_text.
      id = R.id.loading_text;
      AppCompatTextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      return new ActivityLoadingRewardBinding((RelativeLayout) rootView, bubbleHandClick,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
