package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

/**
 * Holds the two text views of the virus_result_top layout, whose root is a LinearLayout.
 */
public final class VirusResultTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskText;

  @NonNull
  public final TextView title;

  private VirusResultTopBinding(@NonNull LinearLayout rootView, @NonNull TextView riskText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.riskText = riskText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirusResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirusResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virus_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirusResultTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always holds the id of the last attempt. A failure
    // therefore reports the missing view instead of returning a binding with null fields under
    // @NonNull.
    missingId: {
      id = R.id.risk_text;
      TextView riskText = rootView.findViewById(id);
      if (riskText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new VirusResultTopBinding((LinearLayout) rootView, riskText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
