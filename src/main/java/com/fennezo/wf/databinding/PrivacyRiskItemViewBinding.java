/*
 * Inflates or wraps the privacy_risk_item_view layout, a CardView root holding three images and
 * one text view, and exposes them as typed final fields. Both inflate paths call bind. bind checks
 * the children one by one and throws a NullPointerException naming the first id it cannot resolve.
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

public final class PrivacyRiskItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView privacyContactImage;

  @NonNull
  public final TextView privacyContactText;

  @NonNull
  public final ImageView privacyMicrophoneImage;

  @NonNull
  public final ImageView privacyTitleImage;

  private PrivacyRiskItemViewBinding(@NonNull CardView rootView,
      @NonNull ImageView privacyContactImage, @NonNull TextView privacyContactText,
      @NonNull ImageView privacyMicrophoneImage, @NonNull ImageView privacyTitleImage) {
    this.rootView = rootView;
    this.privacyContactImage = privacyContactImage;
    this.privacyContactText = privacyContactText;
    this.privacyMicrophoneImage = privacyMicrophoneImage;
    this.privacyTitleImage = privacyTitleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyRiskItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyRiskItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the CardView. When attachToParent is true,
    // the following addView requires a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.privacy_risk_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyRiskItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup's result type is inferred from the declared variable. If a view with this id
      // exists but is not an ImageView, the implicit cast throws a ClassCastException rather than
      // taking the break path.
      id = R.id.privacy_contact_image;
      ImageView privacyContactImage = rootView.findViewById(id);
      if (privacyContactImage == null) {
        break missingId;
      }

      id = R.id.privacy_contact_text;
      TextView privacyContactText = rootView.findViewById(id);
      if (privacyContactText == null) {
        break missingId;
      }

      id = R.id.privacy_microphone_image;
      ImageView privacyMicrophoneImage = rootView.findViewById(id);
      if (privacyMicrophoneImage == null) {
        break missingId;
      }

      id = R.id.privacy_title_image;
      ImageView privacyTitleImage = rootView.findViewById(id);
      if (privacyTitleImage == null) {
        break missingId;
      }

      return new PrivacyRiskItemViewBinding((CardView) rootView, privacyContactImage,
          privacyContactText, privacyMicrophoneImage, privacyTitleImage);
    }
    // This line runs only after a break, with id holding the first failed lookup, for example
    // privacy_contact_text if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
