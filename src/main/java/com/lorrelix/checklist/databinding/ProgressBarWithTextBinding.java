/*
 * Binds the progress-with-text layout: a ConstraintLayout root holding a CircularProgressBar, an
 * ImageView and four text views (delimeter, surveyAnswersResultTitle, surveyEarnedPoints,
 * surveyMaxPoints). Callers either inflate the layout or pass an existing root to bind. bind
 * resolves all six children by id in the order they are declared and stops at the first one
 * missing. After construction the binding keeps direct references, so callers need no further view
 * lookups.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for a circular progress bar with its title and point texts.
 */
public final class ProgressBarWithTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delimeter;

  @NonNull
  public final TextView surveyAnswersResultTitle;

  @NonNull
  public final TextView surveyEarnedPoints;

  @NonNull
  public final TextView surveyMaxPoints;

  /**
   * The type comes from the imported circularprogressbar library. A view of another type under
   * this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircularProgressBar surveyProgressBar;

  @NonNull
  public final ImageView whiteBackgroundCircle;

  private ProgressBarWithTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView delimeter, @NonNull final TextView surveyAnswersResultTitle,
      @NonNull final TextView surveyEarnedPoints, @NonNull final TextView surveyMaxPoints,
      @NonNull final CircularProgressBar surveyProgressBar,
      @NonNull final ImageView whiteBackgroundCircle) {
    this.rootView = rootView;
    this.delimeter = delimeter;
    this.surveyAnswersResultTitle = surveyAnswersResultTitle;
    this.surveyEarnedPoints = surveyEarnedPoints;
    this.surveyMaxPoints = surveyMaxPoints;
    this.surveyProgressBar = surveyProgressBar;
    this.whiteBackgroundCircle = whiteBackgroundCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the ConstraintLayout itself, which bind
    // needs as its root. A true flag with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.progress_bar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarWithTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so when a check breaks out, id names the view
    // just searched. For example, if delimeter and the title are found but surveyEarnedPoints is
    // not, the message names surveyEarnedPoints, and the later three are never looked up.
    missingId: {
      id = R.id.delimeter;
      TextView delimeter = ViewBindings.findChildViewById(rootView, id);
      if (delimeter == null) {
        break missingId;
      }

      id = R.id.surveyAnswersResultTitle;
      TextView surveyAnswersResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyAnswersResultTitle == null) {
        break missingId;
      }

      id = R.id.surveyEarnedPoints;
      TextView surveyEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (surveyEarnedPoints == null) {
        break missingId;
      }

      id = R.id.surveyMaxPoints;
      TextView surveyMaxPoints = ViewBindings.findChildViewById(rootView, id);
      if (surveyMaxPoints == null) {
        break missingId;
      }

      id = R.id.surveyProgressBar;
      CircularProgressBar surveyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (surveyProgressBar == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camel case, so a search for the field
      // name will not find this id in the layout file.
      id = R.id.white_background_circle;
      ImageView whiteBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackgroundCircle == null) {
        break missingId;
      }

      return new ProgressBarWithTextBinding((ConstraintLayout) rootView, delimeter,
          surveyAnswersResultTitle, surveyEarnedPoints, surveyMaxPoints, surveyProgressBar,
          whiteBackgroundCircle);
    }
    // getResourceName expands the int id into its package:type/entry name, and concat appends it
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
