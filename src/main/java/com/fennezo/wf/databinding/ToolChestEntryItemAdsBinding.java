/*
 * Binds the tool_chest_entry_item_ads layout, keeping its LinearLayout root and the single
 * RelativeLayout found by the id ll_ads. The inflate overloads create the tree and pass it to
 * bind, which either returns the binding or throws when ll_ads is absent.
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

public final class ToolChestEntryItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llAds;

  private ToolChestEntryItemAdsBinding(@NonNull LinearLayout rootView,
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
  public static ToolChestEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolChestEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // the root is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_chest_entry_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolChestEntryItemAdsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_ads;
      RelativeLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new ToolChestEntryItemAdsBinding((LinearLayout) rootView, llAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
