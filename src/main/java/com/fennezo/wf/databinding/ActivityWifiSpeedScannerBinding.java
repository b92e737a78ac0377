/*
 * Holds the four required children of the activity_wifi_speed_scanner layout under a
 * ConstraintLayout root: a state text view, a Lottie animation view, a progress bar and a scan
 * text view. The two inflate overloads both end in bind, and bind can also be called alone on a
 * tree inflated elsewhere. bind verifies that every id is present and returns an immutable set of
 * references. On the first missing id it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class ActivityWifiSpeedScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWifiSpeedStateChecker;

  @NonNull
  public final LottieAnimationView wifiScanAnimationView;

  @NonNull
  public final ProgressBar wifiScanProgress;

  @NonNull
  public final TextView wifiScanText;

  private ActivityWifiSpeedScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWifiSpeedStateChecker,
      @NonNull LottieAnimationView wifiScanAnimationView, @NonNull ProgressBar wifiScanProgress,
      @NonNull TextView wifiScanText) {
    this.rootView = rootView;
    this.tvWifiSpeedStateChecker = tvWifiSpeedStateChecker;
    this.wifiScanAnimationView = wifiScanAnimationView;
    this.wifiScanProgress = wifiScanProgress;
    this.wifiScanText = wifiScanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor sized by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; when attachToParent is true the root is added by addView
    // below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_wifi_speed_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This first lookup sets id before any possible break, so the error path always has a
      // defined id to report.
      id = R.id.tv_wifi_speed_state_checker;
      TextView tvWifiSpeedStateChecker = rootView.findViewById(id);
      if (tvWifiSpeedStateChecker == null) {
        break missingId;
      }

      id = R.id.wifi_scan_animation_view;
      LottieAnimationView wifiScanAnimationView = rootView.findViewById(id);
      if (wifiScanAnimationView == null) {
        break missingId;
      }

      // Example: if only wifi_scan_progress is missing, the first two lookups succeed. This one
      // returns null and breaks, wifi_scan_text is never searched, and the message names
      // wifi_scan_progress.
      id = R.id.wifi_scan_progress;
      ProgressBar wifiScanProgress = rootView.findViewById(id);
      if (wifiScanProgress == null) {
        break missingId;
      }

      id = R.id.wifi_scan_text;
      TextView wifiScanText = rootView.findViewById(id);
      if (wifiScanText == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast throws ClassCastException if
      // the tree is not rooted in a ConstraintLayout.
      return new ActivityWifiSpeedScannerBinding((ConstraintLayout) rootView, tvWifiSpeedStateChecker,
          wifiScanAnimationView, wifiScanProgress, wifiScanText);
    }
    // getResourceName turns the integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
