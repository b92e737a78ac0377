/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to five required children: four
 * text views (agreement, policy, rights, version) and the updateLayout container. inflate builds
 * the tree and hands it to bind, which looks each child up by ID in that order. The binding is
 * constructed only after every lookup succeeds, so all public fields are non-null, and the first
 * absent ID stops bind with an exception naming it.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView rights;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final TextView version;

  /**
   * Four of the parameters are TextView and passed by position, so the call in bind must keep
   * agreement, policy, rights and version in this order or the fields would point at the wrong
   * text.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull TextView policy, @NonNull TextView rights,
      @NonNull RelativeLayout updateLayout, @NonNull TextView version) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.policy = policy;
    this.rights = rights;
    this.updateLayout = updateLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root; when attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block with id still set, skipping the rest; falling
    // through to the return means all five were found.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rights;
      TextView rights = rootView.findViewById(id);
      if (rights == null) {
        break missingId;
      }

      // Assigned to RelativeLayout, so a view with the update_layout ID but another type throws
      // ClassCastException here instead of the missing-view exception.
      id = R.id.update_layout;
      RelativeLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, agreement, policy, rights,
          updateLayout, version);
    }
    // The ID that ended the search is resolved to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
