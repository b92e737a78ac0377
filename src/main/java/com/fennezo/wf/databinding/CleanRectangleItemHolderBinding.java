/*
 * Binds the clean_rectangle_item_holder layout, a ConstraintLayout row, to typed fields. The
 * fields are its checkbox, its file name, size, time and type labels, two LinearLayout containers,
 * a divider View and a RoundedImageView. Callers either inflate a fresh row through inflate, which
 * always ends in bind, or call bind on a view they already hold. bind resolves all nine children
 * in one pass and either returns a complete binding or throws, so every field of a returned
 * instance is non-null.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CleanRectangleItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View dividing;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RoundedImageView reassuredImage;

  /**
   * Private, so the only way to build one is through bind, after every lookup has passed.
   */
  private CleanRectangleItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull CheckBox checkbox, @NonNull View dividing,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView fileTime,
      @NonNull TextView fileType, @NonNull LinearLayout infoContainer,
      @NonNull RoundedImageView reassuredImage) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.checkbox = checkbox;
    this.dividing = dividing;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileTime = fileTime;
    this.fileType = fileType;
    this.infoContainer = infoContainer;
    this.reassuredImage = reassuredImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanRectangleItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanRectangleItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens below only when asked,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.clean_rectangle_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanRectangleItemHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // names the view that was missing.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = rootView.findViewById(id);
      if (actionContainer == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported; e.g. if both checkbox and file_name are absent, the exception names
      // checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dividing;
      View dividing = rootView.findViewById(id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_time;
      TextView fileTime = rootView.findViewById(id);
      if (fileTime == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = rootView.findViewById(id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.reassured_image;
      RoundedImageView reassuredImage = rootView.findViewById(id);
      if (reassuredImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new CleanRectangleItemHolderBinding((ConstraintLayout) rootView, actionContainer,
          checkbox, dividing, fileName, fileSize, fileTime, fileType, infoContainer,
          reassuredImage);
    }
    // getResourceName returns the package-qualified name ending in id/ plus the entry name, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
