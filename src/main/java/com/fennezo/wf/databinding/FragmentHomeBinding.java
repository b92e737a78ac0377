/*
 * Holds direct references to the views the fragment_home layout needs, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which resolves each required ID in turn and hands the results to the private
 * constructor. bind can also be called on a tree inflated elsewhere. A missing ID aborts binding
 * with a NullPointerException naming that resource, and the root must be a ConstraintLayout for
 * the cast in bind to succeed. The speed dashboard block is wrapped in its own binding rather than
 * exposed as a bare view.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.button.RoundButton;
import com.github.anastr.speedviewlib.PointerSpeedometer;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RoundButton btnTestNow;

  @NonNull
  public final AppCompatImageView bubbleLock;

  @NonNull
  public final AppCompatTextView bubbleNetText;

  @NonNull
  public final AppCompatTextView bubbleText;

  @NonNull
  public final AppCompatImageView bubbleVirus;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgDailyBooster;

  @NonNull
  public final ImageView imgNetwork;

  @NonNull
  public final ImageView imgVirusKiller;

  @NonNull
  public final PointerSpeedometer ivSpeedDashboard;

  @NonNull
  public final LinearLayoutCompat layoutForTest;

  @NonNull
  public final ConstraintLayout llBattery;

  @NonNull
  public final ConstraintLayout llDailyBooster;

  @NonNull
  public final ConstraintLayout llNetworkBooster;

  @NonNull
  public final LinearLayout llSecurityCheck;

  @NonNull
  public final ConstraintLayout llVirusKiller;

  @NonNull
  public final ConstraintLayout llWifiShare;

  @NonNull
  public final LinearLayout oneLine;

  @NonNull
  public final ImageView phoneCool;

  @NonNull
  public final ScrollView sclayout;

  @NonNull
  public final LinearLayout speedAnimLayout;

  /**
   * Holds a binding, not a view: bind passes the view found under speed_dashboard_value to
   * LayoutSpeedDashboardValueBinding.bind and stores what that returns.
   */
  @NonNull
  public final LayoutSpeedDashboardValueBinding speedDashboardValue;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after checking every argument is non-null, which is what makes the
   * NonNull fields hold. Argument order must match the call in bind exactly, because many
   * parameters share a type; swapping llBattery and llDailyBooster there would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adsLayout,
      @NonNull RoundButton btnTestNow, @NonNull AppCompatImageView bubbleLock,
      @NonNull AppCompatTextView bubbleNetText, @NonNull AppCompatTextView bubbleText,
      @NonNull AppCompatImageView bubbleVirus, @NonNull ImageView imgBattery,
      @NonNull ImageView imgDailyBooster, @NonNull ImageView imgNetwork,
      @NonNull ImageView imgVirusKiller, @NonNull PointerSpeedometer ivSpeedDashboard,
      @NonNull LinearLayoutCompat layoutForTest, @NonNull ConstraintLayout llBattery,
      @NonNull ConstraintLayout llDailyBooster, @NonNull ConstraintLayout llNetworkBooster,
      @NonNull LinearLayout llSecurityCheck, @NonNull ConstraintLayout llVirusKiller,
      @NonNull ConstraintLayout llWifiShare, @NonNull LinearLayout oneLine,
      @NonNull ImageView phoneCool, @NonNull ScrollView sclayout,
      @NonNull LinearLayout speedAnimLayout,
      @NonNull LayoutSpeedDashboardValueBinding speedDashboardValue,
      @NonNull ConstraintLayout topLayout, @NonNull View view) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnTestNow = btnTestNow;
    this.bubbleLock = bubbleLock;
    this.bubbleNetText = bubbleNetText;
    this.bubbleText = bubbleText;
    this.bubbleVirus = bubbleVirus;
    this.imgBattery = imgBattery;
    this.imgDailyBooster = imgDailyBooster;
    this.imgNetwork = imgNetwork;
    this.imgVirusKiller = imgVirusKiller;
    this.ivSpeedDashboard = ivSpeedDashboard;
    this.layoutForTest = layoutForTest;
    this.llBattery = llBattery;
    this.llDailyBooster = llDailyBooster;
    this.llNetworkBooster = llNetworkBooster;
    this.llSecurityCheck = llSecurityCheck;
    this.llVirusKiller = llVirusKiller;
    this.llWifiShare = llWifiShare;
    this.oneLine = oneLine;
    this.phoneCool = phoneCool;
    this.sclayout = sclayout;
    this.speedAnimLayout = speedAnimLayout;
    this.speedDashboardValue = speedDashboardValue;
    this.topLayout = topLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent;
    // use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the parent only supplies layout params. Attaching
    // is done separately below, so inflate returns the layout's own root rather than the parent,
    // which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null this throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it still holds the ID that
    // failed and the error can name it.
    int id;
    // Each lookup breaks out of this labeled block on a null result, and only the final return
    // leaves bind normally, so reaching the code after the block means a required view was absent.
    // Lookups run in field order, so if several IDs are missing only the first is reported:
    // ads_layout before btn_test_now, and so on.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btn_test_now;
      RoundButton btnTestNow = rootView.findViewById(id);
      if (btnTestNow == null) {
        break missingId;
      }

      id = R.id.bubble_lock;
      AppCompatImageView bubbleLock = rootView.findViewById(id);
      if (bubbleLock == null) {
        break missingId;
      }

      id = R.id.bubbleNetText;
      AppCompatTextView bubbleNetText = rootView.findViewById(id);
      if (bubbleNetText == null) {
        break missingId;
      }

      id = R.id.bubbleText;
      AppCompatTextView bubbleText = rootView.findViewById(id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.bubbleVirus;
      AppCompatImageView bubbleVirus = rootView.findViewById(id);
      if (bubbleVirus == null) {
        break missingId;
      }

      id = R.id.img_battery;
      ImageView imgBattery = rootView.findViewById(id);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.img_daily_booster;
      ImageView imgDailyBooster = rootView.findViewById(id);
      if (imgDailyBooster == null) {
        break missingId;
      }

      id = R.id.img_network;
      ImageView imgNetwork = rootView.findViewById(id);
      if (imgNetwork == null) {
        break missingId;
      }

      id = R.id.img_virus_killer;
      ImageView imgVirusKiller = rootView.findViewById(id);
      if (imgVirusKiller == null) {
        break missingId;
      }

      id = R.id.iv_speed_dashboard;
      PointerSpeedometer ivSpeedDashboard = rootView.findViewById(id);
      if (ivSpeedDashboard == null) {
        break missingId;
      }

      id = R.id.layout_for_test;
      LinearLayoutCompat layoutForTest = rootView.findViewById(id);
      if (layoutForTest == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      ConstraintLayout llBattery = rootView.findViewById(id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_daily_booster;
      ConstraintLayout llDailyBooster = rootView.findViewById(id);
      if (llDailyBooster == null) {
        break missingId;
      }

      id = R.id.ll_network_booster;
      ConstraintLayout llNetworkBooster = rootView.findViewById(id);
      if (llNetworkBooster == null) {
        break missingId;
      }

      id = R.id.ll_security_check;
      LinearLayout llSecurityCheck = rootView.findViewById(id);
      if (llSecurityCheck == null) {
        break missingId;
      }

      id = R.id.ll_virus_killer;
      ConstraintLayout llVirusKiller = rootView.findViewById(id);
      if (llVirusKiller == null) {
        break missingId;
      }

      id = R.id.ll_wifi_share;
      ConstraintLayout llWifiShare = rootView.findViewById(id);
      if (llWifiShare == null) {
        break missingId;
      }

      id = R.id.one_line;
      LinearLayout oneLine = rootView.findViewById(id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.phone_cool;
      ImageView phoneCool = rootView.findViewById(id);
      if (phoneCool == null) {
        break missingId;
      }

      id = R.id.sclayout;
      ScrollView sclayout = rootView.findViewById(id);
      if (sclayout == null) {
        break missingId;
      }

      id = R.id.speed_anim_layout;
      LinearLayout speedAnimLayout = rootView.findViewById(id);
      if (speedAnimLayout == null) {
        break missingId;
      }

      id = R.id.speed_dashboard_value;
      // Looked up as a plain View because its own binding class resolves the children; if this
      // view itself is missing, the error names speed_dashboard_value.
      View speedDashboardValue = rootView.findViewById(id);
      if (speedDashboardValue == null) {
        break missingId;
      }
      LayoutSpeedDashboardValueBinding binding_speedDashboardValue = LayoutSpeedDashboardValueBinding.bind(speedDashboardValue);

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the tree was built from this layout; a root of another type throws
      // ClassCastException even after all lookups succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adsLayout, btnTestNow, bubbleLock,
          bubbleNetText, bubbleText, bubbleVirus, imgBattery, imgDailyBooster, imgNetwork,
          imgVirusKiller, ivSpeedDashboard, layoutForTest, llBattery, llDailyBooster,
          llNetworkBooster, llSecurityCheck, llVirusKiller, llWifiShare, oneLine, phoneCool,
          sclayout, speedAnimLayout, binding_speedDashboardValue, topLayout, view);
    }
    // getResourceName gives the full package:type/entry form, so a missing bubbleText yields a
    // message ending in com.fennezo.wf:id/bubbleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
