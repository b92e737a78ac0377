/*
 * Binds the activity_security_check layout, with a RelativeLayout root, to fifteen required
 * children. Six ImageView fields share their suffixes (arp, dns, encrypt, fake, fishing, ssl) with
 * six of the seven LinearLayout fields; ll_animation has no matching image, and a TextView and a
 * LottieAnimationView complete the set. inflate creates the tree and passes it to bind, which
 * resolves each child by ID in a fixed order and builds the binding only when all fifteen were
 * found. Every public field is therefore non-null, and the root is available only through getRoot.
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

public final class ActivitySecurityCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArp;

  @NonNull
  public final ImageView ivDns;

  @NonNull
  public final ImageView ivEncrypt;

  @NonNull
  public final ImageView ivFake;

  @NonNull
  public final ImageView ivFishing;

  @NonNull
  public final ImageView ivSsl;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final LinearLayout llArp;

  @NonNull
  public final LinearLayout llDns;

  @NonNull
  public final LinearLayout llEncrypt;

  @NonNull
  public final LinearLayout llFake;

  @NonNull
  public final LinearLayout llFishing;

  @NonNull
  public final LinearLayout llSsl;

  @NonNull
  public final TextView tvWifiSpeedUpState;

  @NonNull
  public final LottieAnimationView wifiSpeedResultAnimationView;

  /**
   * Fifteen positional arguments, most of them ImageView or LinearLayout, so the compiler cannot
   * catch a reordering; the call in bind must list them in exactly this order, or for example
   * ivDns would hold the arp image.
   */
  private ActivitySecurityCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArp,
      @NonNull ImageView ivDns, @NonNull ImageView ivEncrypt, @NonNull ImageView ivFake,
      @NonNull ImageView ivFishing, @NonNull ImageView ivSsl,
      @NonNull LinearLayout llAnimation, @NonNull LinearLayout llArp,
      @NonNull LinearLayout llDns, @NonNull LinearLayout llEncrypt, @NonNull LinearLayout llFake,
      @NonNull LinearLayout llFishing, @NonNull LinearLayout llSsl,
      @NonNull TextView tvWifiSpeedUpState,
      @NonNull LottieAnimationView wifiSpeedResultAnimationView) {
    this.rootView = rootView;
    this.ivArp = ivArp;
    this.ivDns = ivDns;
    this.ivEncrypt = ivEncrypt;
    this.ivFake = ivFake;
    this.ivFishing = ivFishing;
    this.ivSsl = ivSsl;
    this.llAnimation = llAnimation;
    this.llArp = llArp;
    this.llDns = llDns;
    this.llEncrypt = llEncrypt;
    this.llFake = llFake;
    this.llFishing = llFishing;
    this.llSsl = llSsl;
    this.tvWifiSpeedUpState = tvWifiSpeedUpState;
    this.wifiSpeedResultAnimationView = wifiSpeedResultAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach so it returns the layout's own root; addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityCheckBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; on a break it still names the first required child that was not
    // found.
    int id;
    missingId: {
      // All six iv_ lookups run before any ll_ lookup, so if iv_ssl and ll_arp are both absent,
      // the exception names iv_ssl.
      id = R.id.iv_arp;
      ImageView ivArp = rootView.findViewById(id);
      if (ivArp == null) {
        break missingId;
      }

      id = R.id.iv_dns;
      ImageView ivDns = rootView.findViewById(id);
      if (ivDns == null) {
        break missingId;
      }

      id = R.id.iv_encrypt;
      ImageView ivEncrypt = rootView.findViewById(id);
      if (ivEncrypt == null) {
        break missingId;
      }

      id = R.id.iv_fake;
      ImageView ivFake = rootView.findViewById(id);
      if (ivFake == null) {
        break missingId;
      }

      id = R.id.iv_fishing;
      ImageView ivFishing = rootView.findViewById(id);
      if (ivFishing == null) {
        break missingId;
      }

      id = R.id.iv_ssl;
      ImageView ivSsl = rootView.findViewById(id);
      if (ivSsl == null) {
        break missingId;
      }

      // ll_animation is the only LinearLayout without a matching iv_ image, so it stands apart
      // from the six pairs.
      id = R.id.ll_animation;
      LinearLayout llAnimation = rootView.findViewById(id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.ll_arp;
      LinearLayout llArp = rootView.findViewById(id);
      if (llArp == null) {
        break missingId;
      }

      id = R.id.ll_dns;
      LinearLayout llDns = rootView.findViewById(id);
      if (llDns == null) {
        break missingId;
      }

      id = R.id.ll_encrypt;
      LinearLayout llEncrypt = rootView.findViewById(id);
      if (llEncrypt == null) {
        break missingId;
      }

      id = R.id.ll_fake;
      LinearLayout llFake = rootView.findViewById(id);
      if (llFake == null) {
        break missingId;
      }

      id = R.id.ll_fishing;
      LinearLayout llFishing = rootView.findViewById(id);
      if (llFishing == null) {
        break missingId;
      }

      id = R.id.ll_ssl;
      LinearLayout llSsl = rootView.findViewById(id);
      if (llSsl == null) {
        break missingId;
      }

      id = R.id.tv_wifi_speed_up_state;
      TextView tvWifiSpeedUpState = rootView.findViewById(id);
      if (tvWifiSpeedUpState == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_animation_view;
      // The lookup result is assigned to the Lottie library's LottieAnimationView, so a view of
      // another type under this ID throws ClassCastException here rather than being reported as
      // missing.
      LottieAnimationView wifiSpeedResultAnimationView = rootView.findViewById(id);
      if (wifiSpeedResultAnimationView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivitySecurityCheckBinding((RelativeLayout) rootView, ivArp, ivDns, ivEncrypt,
          ivFake, ivFishing, ivSsl, llAnimation, llArp, llDns, llEncrypt, llFake, llFishing, llSsl,
          tvWifiSpeedUpState, wifiSpeedResultAnimationView);
    }
    // The ID left in id is turned into its resource name and thrown as a NullPointerException, so
    // callers see one named missing view per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
