/*
 * Binds the fragment_tool_box layout, rooted in a LinearLayout, to four RelativeLayout children
 * under btn_tools_1 to btn_tools_4. inflate builds the tree and passes its root to bind. bind
 * resolves the four IDs in numeric order and passes them to the constructor.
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

public final class FragmentToolBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnTools1;

  @NonNull
  public final RelativeLayout btnTools2;

  @NonNull
  public final RelativeLayout btnTools3;

  @NonNull
  public final RelativeLayout btnTools4;

  /**
   * The four parameters share one type, so only the order in bind's constructor call keeps
   * btnTools1 to btnTools4 matched to their IDs; a swap would compile without complaint.
   */
  private FragmentToolBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnTools1, @NonNull RelativeLayout btnTools2,
      @NonNull RelativeLayout btnTools3, @NonNull RelativeLayout btnTools4) {
    this.rootView = rootView;
    this.btnTools1 = btnTools1;
    this.btnTools2 = btnTools2;
    this.btnTools3 = btnTools3;
    this.btnTools4 = btnTools4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params and the result is the
    // layout's own root. Attachment follows only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tools_1;
      RelativeLayout btnTools1 = rootView.findViewById(id);
      if (btnTools1 == null) {
        break missingId;
      }

      id = R.id.btn_tools_2;
      RelativeLayout btnTools2 = rootView.findViewById(id);
      if (btnTools2 == null) {
        break missingId;
      }

      id = R.id.btn_tools_3;
      RelativeLayout btnTools3 = rootView.findViewById(id);
      if (btnTools3 == null) {
        break missingId;
      }

      id = R.id.btn_tools_4;
      RelativeLayout btnTools4 = rootView.findViewById(id);
      if (btnTools4 == null) {
        break missingId;
      }

      return new FragmentToolBoxBinding((LinearLayout) rootView, btnTools1, btnTools2, btnTools3,
          btnTools4);
    }
    // Reached only via break, so id is the first of the four that findViewById could not find
    // anywhere in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
