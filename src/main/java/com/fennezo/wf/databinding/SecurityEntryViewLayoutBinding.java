/*
 * Inflates or wraps the security_entry_view_layout layout and keeps typed references to its
 * RecyclerView list and title text under a ConstraintLayout root. Both inflate paths call bind.
 * bind requires both children and throws a NullPointerException naming whichever id it fails to
 * find first.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class SecurityEntryViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView securityEntryList;

  @NonNull
  public final TextView securityEntryTitle;

  private SecurityEntryViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView securityEntryList, @NonNull TextView securityEntryTitle) {
    this.rootView = rootView;
    this.securityEntryList = securityEntryList;
    this.securityEntryTitle = securityEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is what bind needs, which is why attachToRoot stays false. Attaching
    // through addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.security_entry_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.security_entry_list;
      RecyclerView securityEntryList = rootView.findViewById(id);
      if (securityEntryList == null) {
        break missingId;
      }

      id = R.id.security_entry_title;
      TextView securityEntryTitle = rootView.findViewById(id);
      if (securityEntryTitle == null) {
        break missingId;
      }

      // The list is checked before the title, so when both are absent the message names
      // security_entry_list. A root that is not a ConstraintLayout throws a ClassCastException
      // here.
      return new SecurityEntryViewLayoutBinding((ConstraintLayout) rootView, securityEntryList,
          securityEntryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
