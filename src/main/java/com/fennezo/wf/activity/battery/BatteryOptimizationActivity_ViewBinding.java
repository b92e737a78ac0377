/*
 * Connects a BatteryOptimizationActivity to its layout: the constructor finds each required view
 * by id under the source view, stores it in the activity's fields, and makes the battery button
 * call startOptimization through a debouncing click listener. unbind undoes this by clearing those
 * fields and detaching the listener. Build it once after the layout exists, and unbind it once
 * only, because a second call throws.
 */
package com.fennezo.wf.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.progress.WaterView;

public class BatteryOptimizationActivity_ViewBinding implements Unbinder {
  private BatteryOptimizationActivity target;

  /**
   * The button is kept here only so that unbind can remove its click listener later, since the
   * activity has no field for it.
   */
  private View btnBatteryView;

  public BatteryOptimizationActivity_ViewBinding(BatteryOptimizationActivity target) {
    // With no root given, the window's decor view is used, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BatteryOptimizationActivity_ViewBinding(final BatteryOptimizationActivity target, View source) {
    this.target = target;

    target.mWaterView = Utils.findRequiredViewAsType(source, R.id.wv_battery, "field 'mWaterView'", WaterView.class);
    target.batteryIcon = Utils.findRequiredViewAsType(source, R.id.iv_battery_icon, "field 'batteryIcon'", ImageView.class);
    target.batteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'batteryNum'", TextView.class);
    target.batteryDes = Utils.findRequiredViewAsType(source, R.id.tv_battery_des, "field 'batteryDes'", TextView.class);
    target.batteryHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'batteryHealth'", TextView.class);
    target.batteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'batteryStatus'", TextView.class);
    target.batteryTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'batteryTemperature'", TextView.class);
    target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fadsLayout, "field 'fadsLayout'", RelativeLayout.class);
    // The button is looked up as a plain View because only its click matters; the description
    // string names the method in the error if the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.btn_battery, "method 'startOptimization'");
    btnBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startOptimization();
      }
    });
  }

  @Override
  public void unbind() {
    BatteryOptimizationActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWaterView = null;
    target.batteryIcon = null;
    target.batteryNum = null;
    target.batteryDes = null;
    target.batteryHealth = null;
    target.batteryStatus = null;
    target.batteryTemperature = null;
    target.fadsLayout = null;

    // The listener is detached before the reference is dropped, so that later clicks cannot reach
    // the detached activity.
    btnBatteryView.setOnClickListener(null);
    btnBatteryView = null;
  }
}
