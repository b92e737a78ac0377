/*
 * Connects SpeedUpActivity's view fields to the views of its layout and releases them again. The
 * one-argument constructor takes the window's decor view as the search root and delegates to the
 * two-argument one. That constructor looks up each id and assigns the view to the matching field,
 * and unbind nulls the same fields. A binding can be unbound once; a second call throws.
 */
package com.fennezo.wf.activity.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennezo.wf.R;

public class SpeedUpActivity_ViewBinding implements Unbinder {
  private SpeedUpActivity target;

  /**
   * Lookups search the window's decor view, so the activity's layout must already be set or every
   * required lookup fails.
   */
  public SpeedUpActivity_ViewBinding(SpeedUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent or the view is not of
   * the expected class. A layout change that drops any of these fourteen ids therefore breaks the
   * screen at bind time, not later with a null field.
   */
  public SpeedUpActivity_ViewBinding(SpeedUpActivity target, View source) {
    this.target = target;

    target.wifiSpeedResultAnimationView = Utils.findRequiredViewAsType(source, R.id.wifi_speed_result_animation_view, "field 'wifiSpeedResultAnimationView'", LottieAnimationView.class);
    target.tvWifiSpeedUpState = Utils.findRequiredViewAsType(source, R.id.tv_wifi_speed_up_state, "field 'tvWifiSpeedUpState'", TextView.class);
    target.ivCleanMemory = Utils.findRequiredViewAsType(source, R.id.iv_clean_memory, "field 'ivCleanMemory'", ImageView.class);
    target.ivWifiSignalEnhancement = Utils.findRequiredViewAsType(source, R.id.iv_wifi_signal_enhancement, "field 'ivWifiSignalEnhancement'", ImageView.class);
    target.ivAccelerationChannel = Utils.findRequiredViewAsType(source, R.id.iv_acceleration_channel, "field 'ivAccelerationChannel'", ImageView.class);
    target.tvCleanMemory = Utils.findRequiredViewAsType(source, R.id.tv_clean_memory, "field 'tvCleanMemory'", TextView.class);
    target.llCleanMemory = Utils.findRequiredViewAsType(source, R.id.ll_clean_memory, "field 'llCleanMemory'", LinearLayout.class);
    target.tvWifiSignalEnhancement = Utils.findRequiredViewAsType(source, R.id.tv_wifi_signal_enhancement, "field 'tvWifiSignalEnhancement'", TextView.class);
    target.llWifiSignalEnhancement = Utils.findRequiredViewAsType(source, R.id.ll_wifi_signal_enhancement, "field 'llWifiSignalEnhancement'", LinearLayout.class);
    target.tvAccelerationChannel = Utils.findRequiredViewAsType(source, R.id.tv_acceleration_channel, "field 'tvAccelerationChannel'", TextView.class);
    target.llAccelerationChannel = Utils.findRequiredViewAsType(source, R.id.ll_acceleration_channel, "field 'llAccelerationChannel'", LinearLayout.class);
    target.ivDoubleChannelBooster = Utils.findRequiredViewAsType(source, R.id.iv_double_channel_booster, "field 'ivDoubleChannelBooster'", ImageView.class);
    target.tvDoubleChannelBooster = Utils.findRequiredViewAsType(source, R.id.tv_double_channel_booster, "field 'tvDoubleChannelBooster'", TextView.class);
    target.llDoubleChannelBooster = Utils.findRequiredViewAsType(source, R.id.ll_double_channel_booster, "field 'llDoubleChannelBooster'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target and then clears it before touching any field, so a second unbind sees null and
    // throws instead of clearing twice.
    SpeedUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. After this, code in the
    // activity must not touch them.
    target.wifiSpeedResultAnimationView = null;
    target.tvWifiSpeedUpState = null;
    target.ivCleanMemory = null;
    target.ivWifiSignalEnhancement = null;
    target.ivAccelerationChannel = null;
    target.tvCleanMemory = null;
    target.llCleanMemory = null;
    target.tvWifiSignalEnhancement = null;
    target.llWifiSignalEnhancement = null;
    target.tvAccelerationChannel = null;
    target.llAccelerationChannel = null;
    target.ivDoubleChannelBooster = null;
    target.tvDoubleChannelBooster = null;
    target.llDoubleChannelBooster = null;
  }
}
