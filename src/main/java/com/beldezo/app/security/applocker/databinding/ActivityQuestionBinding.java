/*
 * Finds the views of the security-question screen and keeps them as fields: the title, the
 * explanation, the question spinner, the answer field, two buttons and the toolbar. bind checks
 * the seven ids in a fixed order and binds the included toolbar through LockerToolbarBinding. If
 * any id is missing, it throws a NullPointerException naming the first one, and it returns a
 * binding only when all are found.
 */
package com.beldezo.app.security.applocker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.beldezo.app.security.applocker.R;

/**
 * Binding for R.layout.activity_question: the question (a spinner to choose, or the stored one as text), the
 * answer field and the two buttons.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  /**
   * The layout's root, a LinearLayout, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button found under the negative_button id.
   */
  @NonNull
  public final Button negativeButton;

  /**
   * The button found under the positive_button id.
   */
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView questionExplain;

  /**
   * Holds the Spinner found under question_spanner; the field name is the id turned into
   * camelCase.
   */
  @NonNull
  public final Spinner questionSpanner;

  /**
   * Holds the EditText found under question_spanner_answer.
   */
  @NonNull
  public final EditText questionSpannerAnswer;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LockerToolbarBinding toolbar;

  /**
   * Reached only from bind, so every field is a view that was found.
   */
  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView questionExplain,
      @NonNull Spinner questionSpanner, @NonNull EditText questionSpannerAnswer,
      @NonNull TextView questionTitle, @NonNull LockerToolbarBinding toolbar) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.questionExplain = questionExplain;
    this.questionSpanner = questionSpanner;
    this.questionSpannerAnswer = questionSpannerAnswer;
    this.questionTitle = questionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block, leaving its id in id for the message
    // below.
    missingId: {
      // The layout's ids are snake_case, so here the lookups use names such as negative_button,
      // while the fields are camelCase.
      id = R.id.negative_button;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.question_explain;
      TextView questionExplain = rootView.findViewById(id);
      if (questionExplain == null) {
        break missingId;
      }

      id = R.id.question_spanner;
      Spinner questionSpanner = rootView.findViewById(id);
      if (questionSpanner == null) {
        break missingId;
      }

      id = R.id.question_spanner_answer;
      EditText questionSpannerAnswer = rootView.findViewById(id);
      if (questionSpannerAnswer == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound by its own class, which checks its arrow and title and can
      // throw too.
      LockerToolbarBinding binding_toolbar = LockerToolbarBinding.bind(toolbar);

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityQuestionBinding((LinearLayout) rootView, negativeButton, positiveButton,
          questionExplain, questionSpanner, questionSpannerAnswer, questionTitle, binding_toolbar);
    }
    // Turns the missing id into its full resource name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
