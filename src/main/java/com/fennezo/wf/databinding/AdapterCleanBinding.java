/*
 * Binds the adapter_clean layout's LinearLayout root to seven required children: a
 * FixRecyclerView, two image views, two text views, a LinearLayout and a RelativeLayout. The
 * item_mb and item_text ids also appear in AdapterCleanItemBinding. Each bind searches only the
 * tree it is given, so the shared names are resolved separately per layout. inflate builds the
 * tree and calls bind. bind either returns a binding with all seven references or throws naming
 * the first missing id.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.recycleview.FixRecyclerView;

public final class AdapterCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixRecyclerView frvRubbishList;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemMb;

  @NonNull
  public final RelativeLayout itemSelect;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView itemType;

  private AdapterCleanBinding(@NonNull LinearLayout rootView,
      @NonNull FixRecyclerView frvRubbishList, @NonNull ImageView itemArrow,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemMb,
      @NonNull RelativeLayout itemSelect, @NonNull TextView itemText,
      @NonNull ImageView itemType) {
    this.rootView = rootView;
    this.frvRubbishList = frvRubbishList;
    this.itemArrow = itemArrow;
    this.itemLayout = itemLayout;
    this.itemMb = itemMb;
    this.itemSelect = itemSelect;
    this.itemText = itemText;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied and the caller
    // must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and the next lines add it to parent only when asked.
    // Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The nested list is looked up first. If it is missing, none of the six other ids are
      // searched and the message names frv_rubbish_list.
      id = R.id.frv_rubbish_list;
      FixRecyclerView frvRubbishList = rootView.findViewById(id);
      if (frvRubbishList == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = rootView.findViewById(id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, including any children placed inside
      // the nested list, and returns the first view carrying this id.
      id = R.id.item_mb;
      TextView itemMb = rootView.findViewById(id);
      if (itemMb == null) {
        break missingId;
      }

      id = R.id.item_select;
      RelativeLayout itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_type;
      ImageView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast throws ClassCastException if the tree is not
      // rooted in a LinearLayout.
      return new AdapterCleanBinding((LinearLayout) rootView, frvRubbishList, itemArrow, itemLayout,
          itemMb, itemSelect, itemText, itemType);
    }
    // id holds the lookup that failed, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
