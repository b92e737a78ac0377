/*
 * Inflates or wraps the security_entry_item_ads layout and keeps a reference to its single
 * RelativeLayout child under a LinearLayout root. Both inflate paths end in bind. bind resolves
 * that one required child or throws a NullPointerException naming its id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class SecurityEntryItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llAds;

  private SecurityEntryItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_entry_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryItemAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, any failure message can only name ll_adsbut a root of the wrong type
      // still fails with a ClassCastException in the return below.
      id = R.id.ll_ads;
      RelativeLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      return new SecurityEntryItemAdsBinding((LinearLayout) rootView, llAds);
    }
    // getResourceName converts the numeric id into its package:type/name form. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
