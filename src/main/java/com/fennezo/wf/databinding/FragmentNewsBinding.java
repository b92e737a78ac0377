/*
 * Binds the fragment_news layout, whose root is a FrameLayout, to five required child views: a
 * loading indicator, two text views and two relative layouts. The inflate overloads build the tree
 * and delegate to bind. bind looks each ID up in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView fmAvi;

  @NonNull
  public final TextView newRetry;

  @NonNull
  public final RelativeLayout noWifi;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final TextView tvNoWifi;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView fmAvi,
      @NonNull TextView newRetry, @NonNull RelativeLayout noWifi, @NonNull RelativeLayout rlNews,
      @NonNull TextView tvNoWifi) {
    this.rootView = rootView;
    this.fmAvi = fmAvi;
    this.newRetry = newRetry;
    this.noWifi = noWifi;
    this.rlNews = rlNews;
    this.tvNoWifi = tvNoWifi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the returned view is always the layout root, which
    // bind casts to FrameLayout; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor while id still holds the failed lookup. For
    // example, a missing new_retry is reported even if rl_news is also missing, because fm_avi and
    // new_retry are checked first.
    missingId: {
      id = R.id.fm_avi;
      AVLoadingIndicatorView fmAvi = rootView.findViewById(id);
      if (fmAvi == null) {
        break missingId;
      }

      id = R.id.new_retry;
      TextView newRetry = rootView.findViewById(id);
      if (newRetry == null) {
        break missingId;
      }

      id = R.id.no_wifi;
      RelativeLayout noWifi = rootView.findViewById(id);
      if (noWifi == null) {
        break missingId;
      }

      id = R.id.rl_news;
      RelativeLayout rlNews = rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.tv_no_wifi;
      TextView tvNoWifi = rootView.findViewById(id);
      if (tvNoWifi == null) {
        break missingId;
      }

      return new FragmentNewsBinding((FrameLayout) rootView, fmAvi, newRetry, noWifi, rlNews,
          tvNoWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
