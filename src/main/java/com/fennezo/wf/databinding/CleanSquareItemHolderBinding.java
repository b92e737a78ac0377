/*
 * Binds the clean_square_item_holder layout, rooted at a RelativeLayout, to typed fields. The
 * fields are a checkbox, a file size label, a gradient View, a SquareImageView, a tagline
 * RelativeLayout and a type label. inflate creates the views and hands the root to bind, and bind
 * can also be called on an existing view. Each of the six children is looked up by ID once, and a
 * binding is returned only when all six are found.
 */
package com.fennezo.wf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennezo.wf.R;
import com.fennezo.wf.widgets.imageview.SquareImageView;

public final class CleanSquareItemHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView fileSize;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final SquareImageView reassuredImage;

  @NonNull
  public final RelativeLayout taglineContainer;

  @NonNull
  public final TextView typeText;

  private CleanSquareItemHolderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView fileSize, @NonNull View gradient,
      @NonNull SquareImageView reassuredImage, @NonNull RelativeLayout taglineContainer,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.fileSize = fileSize;
    this.gradient = gradient;
    this.reassuredImage = reassuredImage;
    this.taglineContainer = taglineContainer;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanSquareItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanSquareItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false but a non-null parent, the inflater still builds layout params for
    // the root from that parent.
    View root = inflater.inflate(R.layout.clean_square_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanSquareItemHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup the break skips the constructor and falls through to the exception, with
    // id holding the ID that failed.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      // This is the same reassured_image ID as in the rectangle row, but typed here as
      // SquareImageView; a view of another type under this ID fails the assignment with
      // ClassCastException.
      id = R.id.reassured_image;
      SquareImageView reassuredImage = rootView.findViewById(id);
      if (reassuredImage == null) {
        break missingId;
      }

      id = R.id.tagline_container;
      RelativeLayout taglineContainer = rootView.findViewById(id);
      if (taglineContainer == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The root cast succeeds only when the view passed to bind is a RelativeLayout.
      return new CleanSquareItemHolderBinding((RelativeLayout) rootView, checkbox, fileSize,
          gradient, reassuredImage, taglineContainer, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
