/*
 * Binds WifiSpeedStateResultActivity's result views and wires its speed-up button to
 * startVideoSpeedUpActivity, undoing both on unbind. The button view is also kept in a field of
 * the binding itself, so unbind can still remove its click listener after the activity's own field
 * has been nulled.
 */
package com.fennezo.wf.activity.wifi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.button.RoundButton;
import com.fennezo.wf.widgets.progress.RHorizontalProgressBar;

public class WifiSpeedStateResultActivity_ViewBinding implements Unbinder {
  private WifiSpeedStateResultActivity target;

  /**
   * Holds the button apart from the activity's field so the listener can be detached in unbind.
   */
  private View btnVideoDelaySpeedUpView;

  public WifiSpeedStateResultActivity_ViewBinding(WifiSpeedStateResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiSpeedStateResultActivity_ViewBinding(final WifiSpeedStateResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.networkSSIDView = Utils.findRequiredViewAsType(source, R.id.tv_network_ssid, "field 'networkSSIDView'", TextView.class);
    target.wifiSpeedResultValue = Utils.findRequiredViewAsType(source, R.id.wifi_speed_result_value, "field 'wifiSpeedResultValue'", TextView.class);
    target.wifiSpeedResultContent = Utils.findRequiredViewAsType(source, R.id.wifi_speed_result_content, "field 'wifiSpeedResultContent'", TextView.class);
    target.tvVideoSpeedResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_speed_result_title, "field 'tvVideoSpeedResultTitle'", TextView.class);
    target.pbVideoSpeedResult = Utils.findRequiredViewAsType(source, R.id.pb_video_speed_result, "field 'pbVideoSpeedResult'", RHorizontalProgressBar.class);
    target.rlWifiSpeedAds = Utils.findRequiredViewAsType(source, R.id.rl_wifi_speed_ads, "field 'rlWifiSpeedAds'", RelativeLayout.class);
    // The button is found once as a plain View and then cast, so one reference serves both the
    // typed field and the listener. The error text names both the field and the method, so a
    // missing id points at both.
    view = Utils.findRequiredView(source, R.id.btn_video_delay_speed_up, "field 'btnVideoDelaySpeedUp' and method 'startVideoSpeedUpActivity'");
    target.btnVideoDelaySpeedUp = Utils.castView(view, R.id.btn_video_delay_speed_up, "field 'btnVideoDelaySpeedUp'", RoundButton.class);
    btnVideoDelaySpeedUpView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps call
    // startVideoSpeedUpActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVideoSpeedUpActivity();
      }
    });
  }

  @Override
  public void unbind() {
    WifiSpeedStateResultActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than reach the null button field
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkSSIDView = null;
    target.wifiSpeedResultValue = null;
    target.wifiSpeedResultContent = null;
    target.tvVideoSpeedResultTitle = null;
    target.pbVideoSpeedResult = null;
    target.rlWifiSpeedAds = null;
    target.btnVideoDelaySpeedUp = null;

    // Removing the listener drops the anonymous class's reference to the activity that the button
    // still holds.
    btnVideoDelaySpeedUpView.setOnClickListener(null);
    btnVideoDelaySpeedUpView = null;
  }
}
