/*
 * Binds the fragment_clean_up layout, a LinearLayout, to typed fields. The fields are a bottom
 * action LinearLayout, a delete Button, a delete suggestion label, a RecyclerView file list, an
 * empty-content LinearLayout, a save-to label and a select-all CheckBox. inflate creates the tree
 * and forwards the root to bind, which resolves the seven children in declaration order. A binding
 * exists only after every lookup returned a view; otherwise bind throws and no object is created.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;

public final class FragmentCleanUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomActionContainer;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteSuggest;

  /**
   * A plain RecyclerView; nothing here sets its adapter or layout manager, so code using the
   * binding has to supply them before it shows items.
   */
  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final LinearLayout noContentContainer;

  @NonNull
  public final TextView saveTo;

  @NonNull
  public final CheckBox selectAll;

  private FragmentCleanUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomActionContainer, @NonNull Button deleteButton,
      @NonNull TextView deleteSuggest, @NonNull RecyclerView fileList,
      @NonNull LinearLayout noContentContainer, @NonNull TextView saveTo,
      @NonNull CheckBox selectAll) {
    this.rootView = rootView;
    this.bottomActionContainer = bottomActionContainer;
    this.deleteButton = deleteButton;
    this.deleteSuggest = deleteSuggest;
    this.fileList = fileList;
    this.noContentContainer = noContentContainer;
    this.saveTo = saveTo;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached first and added below only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_clean_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id on the failed view; e.g.
    // a layout lacking save_to but containing the first five views ends with id equal to
    // R.id.save_to.
    missingId: {
      id = R.id.bottom_action_container;
      LinearLayout bottomActionContainer = rootView.findViewById(id);
      if (bottomActionContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_suggest;
      TextView deleteSuggest = rootView.findViewById(id);
      if (deleteSuggest == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.no_content_container;
      LinearLayout noContentContainer = rootView.findViewById(id);
      if (noContentContainer == null) {
        break missingId;
      }

      id = R.id.save_to;
      TextView saveTo = rootView.findViewById(id);
      if (saveTo == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      return new FragmentCleanUpBinding((LinearLayout) rootView, bottomActionContainer,
          deleteButton, deleteSuggest, fileList, noContentContainer, saveTo, selectAll);
    }
    // Resolving the name needs the root's Resources; the resulting package-qualified entry name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
