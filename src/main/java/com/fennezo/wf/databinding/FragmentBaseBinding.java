/*
 * Binds the fragment_base layout, a FrameLayout, to its AVLoadingIndicatorView fmAvi and a content
 * FrameLayout fmContent. inflate produces the root and hands it to bind, which looks up both
 * children and returns a binding only if both exist.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView fmAvi;

  @NonNull
  public final FrameLayout fmContent;

  private FragmentBaseBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView fmAvi, @NonNull FrameLayout fmContent) {
    this.rootView = rootView;
    this.fmAvi = fmAvi;
    this.fmContent = fmContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // fm_avi is checked first, so if both views are missing the exception names fm_avi.
    missingId: {
      id = R.id.fm_avi;
      AVLoadingIndicatorView fmAvi = rootView.findViewById(id);
      if (fmAvi == null) {
        break missingId;
      }

      id = R.id.fm_content;
      FrameLayout fmContent = rootView.findViewById(id);
      if (fmContent == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; fmContent is a separate FrameLayout found
      // under it.
      return new FragmentBaseBinding((FrameLayout) rootView, fmAvi, fmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
