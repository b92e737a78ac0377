/*
 * Inflates or wraps the remote_view layout and keeps typed references to five LinearLayout
 * children under a LinearLayout root. The inflate overloads hand the new root to bind. bind
 * requires every child and throws a NullPointerException naming the first one not found.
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

public final class RemoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout five;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final LinearLayout two;

  private RemoteViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout five,
      @NonNull LinearLayout four, @NonNull LinearLayout one, @NonNull LinearLayout three,
      @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.five = five;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The children are checked in the order five, four, one, three, two, not in numeric order.
      // If several are missing, the earliest in this sequence is the one reported, e.g. four
      // before one.
      id = R.id.five;
      LinearLayout five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order: five, four, one, three, two.
      // Swapping two of them would compile and bind the wrong views to the fields.
      return new RemoteViewBinding((LinearLayout) rootView, five, four, one, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
