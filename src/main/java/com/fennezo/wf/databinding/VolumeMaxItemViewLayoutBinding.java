package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

/**
 * The layout's root is the button itself, so rootView and maxVolume are the same object.
 */
public final class VolumeMaxItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton maxVolume;

  private VolumeMaxItemViewLayoutBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton maxVolume) {
    this.rootView = rootView;
    this.maxVolume = maxVolume;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeMaxItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeMaxItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volume_max_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeMaxItemViewLayoutBinding bind(@NonNull View rootView) {
    // There are no id lookups that can fail here. A null root is the only case rejected, and its
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly. A root of any other type throws ClassCastException.
    AppCompatButton maxVolume = (AppCompatButton) rootView;

    return new VolumeMaxItemViewLayoutBinding((AppCompatButton) rootView, maxVolume);
  }
}
