/*
 * Assigns the four view fields that WifiSpeedScannerActivity updates during the speed test,
 * searching the decor view when no root is given, and nulls them on unbind. A missing id or a
 * wrong view class throws during binding.
 */
package com.fennezo.wf.activity.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class WifiSpeedScannerActivity_ViewBinding implements Unbinder {
  private WifiSpeedScannerActivity target;

  public WifiSpeedScannerActivity_ViewBinding(WifiSpeedScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiSpeedScannerActivity_ViewBinding(WifiSpeedScannerActivity target, View source) {
    this.target = target;

    target.wifiSpeedAnimationView = Utils.findRequiredViewAsType(source, R.id.wifi_scan_animation_view, "field 'wifiSpeedAnimationView'", LottieAnimationView.class);
    target.tvWifiSpeedStateChecker = Utils.findRequiredViewAsType(source, R.id.tv_wifi_speed_state_checker, "field 'tvWifiSpeedStateChecker'", TextView.class);
    target.wifiScanText = Utils.findRequiredViewAsType(source, R.id.wifi_scan_text, "field 'wifiScanText'", TextView.class);
    target.wifiScanProgress = Utils.findRequiredViewAsType(source, R.id.wifi_scan_progress, "field 'wifiScanProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WifiSpeedScannerActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiSpeedAnimationView = null;
    target.tvWifiSpeedStateChecker = null;
    target.wifiScanText = null;
    target.wifiScanProgress = null;
  }
}
