/*
 * Binds one adapter_clean_item view: a LinearLayout root with two image views, one for an icon and
 * one for a status, and two text views, one for a size and one for text. inflate builds the item
 * from the layout and hands the root to bind. bind checks the four ids in order and returns a
 * binding whose fields stay fixed, or it throws on the first absent id.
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

public final class AdapterCleanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemMb;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemText;

  private AdapterCleanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemMb, @NonNull ImageView itemStatus, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemMb = itemMb;
    this.itemStatus = itemStatus;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCleanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root layout params from the XML are not resolved and
    // it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCleanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the item layout params of that parent's
    // type. The add happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_clean_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCleanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: with item_icon present but item_mb missing, the second lookup breaks with id set
      // to R.id.item_mb. item_status and item_text are then skipped and the message names item_mb.
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_mb;
      TextView itemMb = rootView.findViewById(id);
      if (itemMb == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires a LinearLayout at the top
      // of the tree.
      return new AdapterCleanItemBinding((LinearLayout) rootView, itemIcon, itemMb, itemStatus,
          itemText);
    }
    // Converts the failed id to its resource name so the error message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
