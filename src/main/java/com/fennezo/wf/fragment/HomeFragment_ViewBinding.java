/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each annotated view by
 * id, assigns it into the fragment's fields and attaches debounced click listeners that call the
 * fragment's handler methods. Each view that gets a listener is also kept in a field so that
 * unbind can detach the listener. unbind then nulls every view field on the fragment and refuses a
 * second call.
 */
package com.fennezo.wf.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennezo.wf.R;
import com.github.anastr.speedviewlib.PointerSpeedometer;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a repeated
   * call.
   */
  private HomeFragment target;

  /**
   * These are kept only so unbind can remove their click listeners; the fragment itself holds no
   * reference to the shortcut views.
   */
  private View testNowView;
  private View securityCheckView;
  private View networkBoosterView;
  private View virusKillerView;
  private View dailyBoosterView;
  private View batteryView;
  private View wifiShareView;

  /**
   * source is the root view to search. findRequiredView throws when an id is missing, and the
   * quoted description names the field or method in that error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.pingValueView = Utils.findRequiredViewAsType(source, R.id.tv_ping_value, "field 'pingValueView'", TextView.class);
    target.pingValueUnitView = Utils.findRequiredViewAsType(source, R.id.tv_ping_value_unit, "field 'pingValueUnitView'", TextView.class);
    target.downloadSpeedValueView = Utils.findRequiredViewAsType(source, R.id.tv_download_value, "field 'downloadSpeedValueView'", TextView.class);
    target.uploadSpeedValueView = Utils.findRequiredViewAsType(source, R.id.tv_upload_value, "field 'uploadSpeedValueView'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is cast to Button
    // separately.
    view = Utils.findRequiredView(source, R.id.btn_test_now, "field 'testNowButton' and method 'testNow'");
    target.testNowButton = Utils.castView(view, R.id.btn_test_now, "field 'testNowButton'", Button.class);
    testNowView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to testNow;
    // every listener here uses the same wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.testNow();
      }
    });
    target.speedometer = Utils.findRequiredViewAsType(source, R.id.iv_speed_dashboard, "field 'speedometer'", PointerSpeedometer.class);
    target.bubbleNetText = Utils.findRequiredViewAsType(source, R.id.bubbleNetText, "field 'bubbleNetText'", AppCompatTextView.class);
    target.bubbleText = Utils.findRequiredViewAsType(source, R.id.bubbleText, "field 'bubbleText'", AppCompatTextView.class);
    target.bubbleVirus = Utils.findRequiredViewAsType(source, R.id.bubbleVirus, "field 'bubbleVirus'", AppCompatImageView.class);
    target.bubbleLock = Utils.findRequiredViewAsType(source, R.id.bubble_lock, "field 'bubbleLock'", AppCompatImageView.class);
    target.phoneCool = Utils.findRequiredViewAsType(source, R.id.phone_cool, "field 'phoneCool'", ImageView.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", RelativeLayout.class);
    // layoutBottom is declared as a plain View, so it needs no cast.
    target.layoutBottom = Utils.findRequiredView(source, R.id.speed_dashboard_value, "field 'layoutBottom'");
    // The shortcut views get listeners but have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_security_check, "method 'securityCheckClick'");
    securityCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.securityCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_network_booster, "method 'networkBoosterClick'");
    networkBoosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.networkBoosterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_virus_killer, "method 'virusKillerClick'");
    virusKillerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.virusKillerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daily_booster, "method 'dailyBoosterClick'");
    dailyBoosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dailyBoosterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_battery, "method 'batteryClick'");
    batteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.batteryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wifi_share, "method 'wifiShareClick'");
    wifiShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wifiShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingValueView = null;
    target.pingValueUnitView = null;
    target.downloadSpeedValueView = null;
    target.uploadSpeedValueView = null;
    target.testNowButton = null;
    target.speedometer = null;
    target.bubbleNetText = null;
    target.bubbleText = null;
    target.bubbleVirus = null;
    target.bubbleLock = null;
    target.phoneCool = null;
    target.adsLayout = null;
    target.layoutBottom = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // keep the fragment reachable through its view.
    testNowView.setOnClickListener(null);
    testNowView = null;
    securityCheckView.setOnClickListener(null);
    securityCheckView = null;
    networkBoosterView.setOnClickListener(null);
    networkBoosterView = null;
    virusKillerView.setOnClickListener(null);
    virusKillerView = null;
    dailyBoosterView.setOnClickListener(null);
    dailyBoosterView = null;
    batteryView.setOnClickListener(null);
    batteryView = null;
    wifiShareView.setOnClickListener(null);
    wifiShareView = null;
  }
}
