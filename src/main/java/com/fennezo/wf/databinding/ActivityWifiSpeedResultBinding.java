/*
 * Binds the activity_wifi_speed_result layout's LinearLayout root to its three required children:
 * a RelativeLayout and two text views, one named for a network SSID and one for a result value.
 * inflate produces the tree and calls bind. bind resolves the ids in order and throws, naming the
 * first absent one, before any binding exists. A binding keeps no state beyond these view
 * references, so each inflated tree needs its own binding.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityWifiSpeedResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWifiSpeedAds;

  @NonNull
  public final TextView tvNetworkSsid;

  @NonNull
  public final TextView wifiSpeedResultValue;

  private ActivityWifiSpeedResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWifiSpeedAds, @NonNull TextView tvNetworkSsid,
      @NonNull TextView wifiSpeedResultValue) {
    this.rootView = rootView;
    this.rlWifiSpeedAds = rlWifiSpeedAds;
    this.tvNetworkSsid = tvNetworkSsid;
    this.wifiSpeedResultValue = wifiSpeedResultValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that suit that
    // parent type.
    View root = inflater.inflate(R.layout.activity_wifi_speed_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error. If both rl_wifi_speed_ads and tv_network_ssid were
      // missing, the message would name rl_wifi_speed_ads.
      id = R.id.rl_wifi_speed_ads;
      RelativeLayout rlWifiSpeedAds = rootView.findViewById(id);
      if (rlWifiSpeedAds == null) {
        break missingId;
      }

      id = R.id.tv_network_ssid;
      TextView tvNetworkSsid = rootView.findViewById(id);
      if (tvNetworkSsid == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_value;
      TextView wifiSpeedResultValue = rootView.findViewById(id);
      if (wifiSpeedResultValue == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a LinearLayout, or ClassCastException
      // is thrown after all three lookups have succeeded.
      return new ActivityWifiSpeedResultBinding((LinearLayout) rootView, rlWifiSpeedAds,
          tvNetworkSsid, wifiSpeedResultValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id set to the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
