/*
 * Inflates or wraps the network_risk_item_view layout, whose root is a CardView, and keeps typed
 * references to its three images and title text. The inflate overloads pass the inflated root to
 * bind. bind resolves every required child by id and fails fast with the name of the first missing
 * one.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class NetworkRiskItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView networkFirewallImage;

  @NonNull
  public final ImageView networkTitleImage;

  @NonNull
  public final ImageView networkWifiImage;

  @NonNull
  public final TextView networkWifiTitle;

  private NetworkRiskItemViewBinding(@NonNull CardView rootView,
      @NonNull ImageView networkFirewallImage, @NonNull ImageView networkTitleImage,
      @NonNull ImageView networkWifiImage, @NonNull TextView networkWifiTitle) {
    this.rootView = rootView;
    this.networkFirewallImage = networkFirewallImage;
    this.networkTitleImage = networkTitleImage;
    this.networkWifiImage = networkWifiImage;
    this.networkWifiTitle = networkWifiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkRiskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkRiskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that root is the CardView itself and not the parent.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.network_risk_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkRiskItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching id anywhere in
      // the tree satisfies the lookup.
      id = R.id.network_firewall_image;
      ImageView networkFirewallImage = rootView.findViewById(id);
      if (networkFirewallImage == null) {
        break missingId;
      }

      id = R.id.network_title_image;
      ImageView networkTitleImage = rootView.findViewById(id);
      if (networkTitleImage == null) {
        break missingId;
      }

      id = R.id.network_wifi_image;
      ImageView networkWifiImage = rootView.findViewById(id);
      if (networkWifiImage == null) {
        break missingId;
      }

      id = R.id.network_wifi_title;
      TextView networkWifiTitle = rootView.findViewById(id);
      if (networkWifiTitle == null) {
        break missingId;
      }

      // The holder is built only after all four lookups succeed. A rootView that is not a CardView
      // fails here with a ClassCastException instead of the NullPointerException path.
      return new NetworkRiskItemViewBinding((CardView) rootView, networkFirewallImage,
          networkTitleImage, networkWifiImage, networkWifiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
