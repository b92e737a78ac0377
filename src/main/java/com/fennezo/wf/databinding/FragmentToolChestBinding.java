/*
 * Binds the fragment_tool_chest layout, a FrameLayout root holding a single required list under
 * tool_entry_list. Both inflate overloads end in bind, which fails with a NullPointerException
 * naming that ID if it is absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.LRecyclerView;

public final class FragmentToolChestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LRecyclerView toolEntryList;

  private FragmentToolChestBinding(@NonNull FrameLayout rootView,
      @NonNull LRecyclerView toolEntryList) {
    this.rootView = rootView;
    this.toolEntryList = toolEntryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of here, so bind always receives the
    // layout root it casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_tool_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolChestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tool_entry_list;
      LRecyclerView toolEntryList = rootView.findViewById(id);
      if (toolEntryList == null) {
        break missingId;
      }

      // With one lookup, this is reached whenever tool_entry_list exists; a root that is not a
      // FrameLayout throws ClassCastException.
      return new FragmentToolChestBinding((FrameLayout) rootView, toolEntryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
