/*
 * Holds direct references to the fourteen child views of the fragment_wifi_speed_up layout, under
 * its RelativeLayout root, so callers reach them without repeated lookups. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated view to bind.
 * Both paths end in bind, which looks up every view by ID and only then calls the private
 * constructor. A missing view stops binding with an exception naming its ID, so a built instance
 * never holds a null field. The instance only stores these references and exposes the root through
 * getRoot.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public final class FragmentWifiSpeedUpBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The iv, ll and tv fields come in groups sharing the suffixes AccelerationChannel, CleanMemory,
   * DoubleChannelBooster and WifiSignalEnhancement: one image, one container and one text per
   * suffix. Each is found in bind by the matching snake_case ID.
   */
  @NonNull
  public final ImageView ivAccelerationChannel;

  @NonNull
  public final ImageView ivCleanMemory;

  @NonNull
  public final ImageView ivDoubleChannelBooster;

  @NonNull
  public final ImageView ivWifiSignalEnhancement;

  @NonNull
  public final LinearLayout llAccelerationChannel;

  @NonNull
  public final LinearLayout llCleanMemory;

  @NonNull
  public final LinearLayout llDoubleChannelBooster;

  @NonNull
  public final LinearLayout llWifiSignalEnhancement;

  @NonNull
  public final TextView tvAccelerationChannel;

  @NonNull
  public final TextView tvCleanMemory;

  @NonNull
  public final TextView tvDoubleChannelBooster;

  @NonNull
  public final TextView tvWifiSignalEnhancement;

  @NonNull
  public final TextView tvWifiSpeedUpState;

  /**
   * Declared as LottieAnimationView, so if the view under wifi_speed_result_animation_view is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView wifiSpeedResultAnimationView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentWifiSpeedUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccelerationChannel, @NonNull ImageView ivCleanMemory,
      @NonNull ImageView ivDoubleChannelBooster, @NonNull ImageView ivWifiSignalEnhancement,
      @NonNull LinearLayout llAccelerationChannel, @NonNull LinearLayout llCleanMemory,
      @NonNull LinearLayout llDoubleChannelBooster, @NonNull LinearLayout llWifiSignalEnhancement,
      @NonNull TextView tvAccelerationChannel, @NonNull TextView tvCleanMemory,
      @NonNull TextView tvDoubleChannelBooster, @NonNull TextView tvWifiSignalEnhancement,
      @NonNull TextView tvWifiSpeedUpState,
      @NonNull LottieAnimationView wifiSpeedResultAnimationView) {
    this.rootView = rootView;
    this.ivAccelerationChannel = ivAccelerationChannel;
    this.ivCleanMemory = ivCleanMemory;
    this.ivDoubleChannelBooster = ivDoubleChannelBooster;
    this.ivWifiSignalEnhancement = ivWifiSignalEnhancement;
    this.llAccelerationChannel = llAccelerationChannel;
    this.llCleanMemory = llCleanMemory;
    this.llDoubleChannelBooster = llDoubleChannelBooster;
    this.llWifiSignalEnhancement = llWifiSignalEnhancement;
    this.tvAccelerationChannel = tvAccelerationChannel;
    this.tvCleanMemory = tvCleanMemory;
    this.tvDoubleChannelBooster = tvDoubleChannelBooster;
    this.tvWifiSignalEnhancement = tvWifiSignalEnhancement;
    this.tvWifiSpeedUpState = tvWifiSpeedUpState;
    this.wifiSpeedResultAnimationView = wifiSpeedResultAnimationView;
  }

  /**
   * Returns the stored root, which lets code that holds only a ViewBinding reach the top view of
   * this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the layout's
   * root element, because no parent is available to build layout parameters from them.
   */
  @NonNull
  public static FragmentWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_wifi_speed_up, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiSpeedUpBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a check breaks out of the block it still holds
    // the ID that was not found.
    int id;
    // Any break skips the constructor call and lands on the error path after the block. Reaching
    // the return means all fourteen lookups succeeded. Lookups run in the order shown, so when
    // several views are missing only the first is reported.
    missingId: {
      id = R.id.iv_acceleration_channel;
      // findViewById searches rootView and all of its descendants, and returns null when nothing
      // carries the ID.
      ImageView ivAccelerationChannel = rootView.findViewById(id);
      if (ivAccelerationChannel == null) {
        break missingId;
      }

      id = R.id.iv_clean_memory;
      ImageView ivCleanMemory = rootView.findViewById(id);
      if (ivCleanMemory == null) {
        break missingId;
      }

      id = R.id.iv_double_channel_booster;
      ImageView ivDoubleChannelBooster = rootView.findViewById(id);
      if (ivDoubleChannelBooster == null) {
        break missingId;
      }

      id = R.id.iv_wifi_signal_enhancement;
      ImageView ivWifiSignalEnhancement = rootView.findViewById(id);
      if (ivWifiSignalEnhancement == null) {
        break missingId;
      }

      id = R.id.ll_acceleration_channel;
      LinearLayout llAccelerationChannel = rootView.findViewById(id);
      if (llAccelerationChannel == null) {
        break missingId;
      }

      id = R.id.ll_clean_memory;
      LinearLayout llCleanMemory = rootView.findViewById(id);
      if (llCleanMemory == null) {
        break missingId;
      }

      id = R.id.ll_double_channel_booster;
      LinearLayout llDoubleChannelBooster = rootView.findViewById(id);
      if (llDoubleChannelBooster == null) {
        break missingId;
      }

      id = R.id.ll_wifi_signal_enhancement;
      LinearLayout llWifiSignalEnhancement = rootView.findViewById(id);
      if (llWifiSignalEnhancement == null) {
        break missingId;
      }

      id = R.id.tv_acceleration_channel;
      TextView tvAccelerationChannel = rootView.findViewById(id);
      if (tvAccelerationChannel == null) {
        break missingId;
      }

      id = R.id.tv_clean_memory;
      TextView tvCleanMemory = rootView.findViewById(id);
      if (tvCleanMemory == null) {
        break missingId;
      }

      id = R.id.tv_double_channel_booster;
      TextView tvDoubleChannelBooster = rootView.findViewById(id);
      if (tvDoubleChannelBooster == null) {
        break missingId;
      }

      id = R.id.tv_wifi_signal_enhancement;
      TextView tvWifiSignalEnhancement = rootView.findViewById(id);
      if (tvWifiSignalEnhancement == null) {
        break missingId;
      }

      id = R.id.tv_wifi_speed_up_state;
      TextView tvWifiSpeedUpState = rootView.findViewById(id);
      if (tvWifiSpeedUpState == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_animation_view;
      LottieAnimationView wifiSpeedResultAnimationView = rootView.findViewById(id);
      if (wifiSpeedResultAnimationView == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view exception.
      return new FragmentWifiSpeedUpBinding((RelativeLayout) rootView, ivAccelerationChannel,
          ivCleanMemory, ivDoubleChannelBooster, ivWifiSignalEnhancement, llAccelerationChannel,
          llCleanMemory, llDoubleChannelBooster, llWifiSignalEnhancement, tvAccelerationChannel,
          tvCleanMemory, tvDoubleChannelBooster, tvWifiSignalEnhancement, tvWifiSpeedUpState,
          wifiSpeedResultAnimationView);
    }
    // Example: if iv_clean_memory is absent, id holds R.id.iv_clean_memory and getResourceName
    // returns the full package:type/entry name, ending in id/iv_clean_memory. The local String can
    // reuse the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
