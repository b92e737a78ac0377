/*
 * Holds direct references to the sixteen LinearLayout rows of the adapter_finish layout and to its
 * LinearLayout root, so callers skip repeated id lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or hands an already inflated
 * view to bind. bind resolves every id in a fixed order and builds an instance only when all of
 * them are found. Otherwise it throws, naming the first absent id. All fields are final, so an
 * instance never changes after construction.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class AdapterFinishBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout because
   * bind casts the bound view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlApp;

  @NonNull
  public final LinearLayout rlBattery;

  @NonNull
  public final LinearLayout rlClean;

  @NonNull
  public final LinearLayout rlCpu;

  @NonNull
  public final LinearLayout rlKs;

  @NonNull
  public final LinearLayout rlNotify;

  @NonNull
  public final LinearLayout rlPicture;

  @NonNull
  public final LinearLayout rlQq;

  @NonNull
  public final LinearLayout rlSecurityCheck;

  @NonNull
  public final LinearLayout rlSpeed;

  @NonNull
  public final LinearLayout rlTiktok;

  @NonNull
  public final LinearLayout rlVirus;

  @NonNull
  public final LinearLayout rlVolume;

  @NonNull
  public final LinearLayout rlWaterClean;

  @NonNull
  public final LinearLayout rlWechat;

  @NonNull
  public final LinearLayout rlWifi;

  /**
   * Private so that instances come only from bind, which passes only views it actually found in
   * the tree; the constructor stores the references without checking them.
   */
  private AdapterFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlApp,
      @NonNull LinearLayout rlBattery, @NonNull LinearLayout rlClean, @NonNull LinearLayout rlCpu,
      @NonNull LinearLayout rlKs, @NonNull LinearLayout rlNotify, @NonNull LinearLayout rlPicture,
      @NonNull LinearLayout rlQq, @NonNull LinearLayout rlSecurityCheck,
      @NonNull LinearLayout rlSpeed, @NonNull LinearLayout rlTiktok, @NonNull LinearLayout rlVirus,
      @NonNull LinearLayout rlVolume, @NonNull LinearLayout rlWaterClean,
      @NonNull LinearLayout rlWechat, @NonNull LinearLayout rlWifi) {
    this.rootView = rootView;
    this.rlApp = rlApp;
    this.rlBattery = rlBattery;
    this.rlClean = rlClean;
    this.rlCpu = rlCpu;
    this.rlKs = rlKs;
    this.rlNotify = rlNotify;
    this.rlPicture = rlPicture;
    this.rlQq = rlQq;
    this.rlSecurityCheck = rlSecurityCheck;
    this.rlSpeed = rlSpeed;
    this.rlTiktok = rlTiktok;
    this.rlVirus = rlVirus;
    this.rlVolume = rlVolume;
    this.rlWaterClean = rlWaterClean;
    this.rlWechat = rlWechat;
    this.rlWifi = rlWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // attached nowhere; use the three-argument form when a parent's layout params should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still lets the inflater build layout params for the root, and attaching is done explicitly
    // by addView, so root stays the inflated view rather than becoming the parent.
    View root = inflater.inflate(R.layout.adapter_finish, parent, false);
    // With attachToParent true the parent must be non-null, since parent.addView would otherwise
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterFinishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if rl_app and rl_battery are found but
      // rl_clean is not, id still holds R.id.rl_clean when the break fires, and the exception
      // names that id. The result of findViewById is cast to LinearLayout on assignment, so a view
      // with this id but another class throws ClassCastException here.
      id = R.id.rl_app;
      LinearLayout rlApp = rootView.findViewById(id);
      if (rlApp == null) {
        break missingId;
      }

      id = R.id.rl_battery;
      LinearLayout rlBattery = rootView.findViewById(id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      LinearLayout rlClean = rootView.findViewById(id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_cpu;
      LinearLayout rlCpu = rootView.findViewById(id);
      if (rlCpu == null) {
        break missingId;
      }

      id = R.id.rl_ks;
      LinearLayout rlKs = rootView.findViewById(id);
      if (rlKs == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      LinearLayout rlNotify = rootView.findViewById(id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      LinearLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      LinearLayout rlQq = rootView.findViewById(id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_security_check;
      LinearLayout rlSecurityCheck = rootView.findViewById(id);
      if (rlSecurityCheck == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      LinearLayout rlSpeed = rootView.findViewById(id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.rl_tiktok;
      LinearLayout rlTiktok = rootView.findViewById(id);
      if (rlTiktok == null) {
        break missingId;
      }

      id = R.id.rl_virus;
      LinearLayout rlVirus = rootView.findViewById(id);
      if (rlVirus == null) {
        break missingId;
      }

      id = R.id.rl_volume;
      LinearLayout rlVolume = rootView.findViewById(id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.rl_water_clean;
      LinearLayout rlWaterClean = rootView.findViewById(id);
      if (rlWaterClean == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      LinearLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      LinearLayout rlWifi = rootView.findViewById(id);
      if (rlWifi == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException even when all sixteen children are found.
      return new AdapterFinishBinding((LinearLayout) rootView, rlApp, rlBattery, rlClean, rlCpu,
          rlKs, rlNotify, rlPicture, rlQq, rlSecurityCheck, rlSpeed, rlTiktok, rlVirus, rlVolume,
          rlWaterClean, rlWechat, rlWifi);
    }
    // Reached only through a break, so id always holds an id whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
