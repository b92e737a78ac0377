/*
 * Binds layout activity_tiktok_finish, rooted in a NestedScrollView, to four typed children: two
 * RelativeLayouts and two TextViews. inflate and bind share one path: inflate builds the tree, and
 * bind checks that each id resolves before the private constructor stores the views.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class ActivityTiktokFinishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final TextView smallTitle;

  private ActivityTiktokFinishBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout adsLayout, @NonNull TextView bigTitle,
      @NonNull RelativeLayout llShare, @NonNull TextView smallTitle) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.bigTitle = bigTitle;
    this.llShare = llShare;
    this.smallTitle = smallTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, not by the inflater, so root stays the
    // NestedScrollView even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tiktok_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Here adsLayout is looked up as a RelativeLayout, while the splash binding looks up the
      // same R.id.adsLayout as a FrameLayout; the id is shared, and each binding casts to its own
      // layout's type.
      id = R.id.adsLayout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.big_title;
      TextView bigTitle = rootView.findViewById(id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.ll_share;
      RelativeLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = rootView.findViewById(id);
      if (smallTitle == null) {
        break missingId;
      }

      return new ActivityTiktokFinishBinding((NestedScrollView) rootView, adsLayout, bigTitle,
          llShare, smallTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the exception
    // names the first absent view, for example id/ll_share when adsLayout and big_title were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
