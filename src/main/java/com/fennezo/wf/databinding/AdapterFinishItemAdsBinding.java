/*
 * Binds the adapter_finish_item_ads layout, whose LinearLayout root must contain a RelativeLayout
 * with id finish_ll_ads. Both inflate overloads end in bind, which returns a binding only when
 * that single view is found and otherwise throws with the id's resource name.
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

public final class AdapterFinishItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout finishLlAds;

  private AdapterFinishItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout finishLlAds) {
    this.rootView = rootView;
    this.finishLlAds = finishLlAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFinishItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFinishItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and, when asked, adds the root to parent afterwards, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_finish_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFinishItemAdsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.finish_ll_ads;
      RelativeLayout finishLlAds = rootView.findViewById(id);
      if (finishLlAds == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // class.
      return new AdapterFinishItemAdsBinding((LinearLayout) rootView, finishLlAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
