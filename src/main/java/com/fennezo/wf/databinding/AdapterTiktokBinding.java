/*
 * Binds the adapter_tiktok layout: a LinearLayout root with two ImageViews and two TextViews. Both
 * inflate overloads delegate to bind. bind resolves the four ids in order and returns the binding
 * only when all are found; otherwise it throws, naming the first missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class AdapterTiktokBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFinish;

  @NonNull
  public final TextView itemMb;

  @NonNull
  public final ImageView itemPro;

  @NonNull
  public final TextView itemText;

  private AdapterTiktokBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemFinish,
      @NonNull TextView itemMb, @NonNull ImageView itemPro, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemFinish = itemFinish;
    this.itemMb = itemMb;
    this.itemPro = itemPro;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then adds it to parent only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTiktokBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      // Example: if item_finish is found but item_mb is not, id holds R.id.item_mb when the block
      // is left, and item_pro and item_text are never looked up.
      id = R.id.item_finish;
      ImageView itemFinish = rootView.findViewById(id);
      if (itemFinish == null) {
        break missingId;
      }

      id = R.id.item_mb;
      TextView itemMb = rootView.findViewById(id);
      if (itemMb == null) {
        break missingId;
      }

      id = R.id.item_pro;
      ImageView itemPro = rootView.findViewById(id);
      if (itemPro == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // class.
      return new AdapterTiktokBinding((LinearLayout) rootView, itemFinish, itemMb, itemPro,
          itemText);
    }
    // Reached only through a break, so id names the lookup that returned null; getResourceName
    // gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
