/*
 * Binds the item_radiobutton_with_grade_two_answers layout: two MaterialRadioButtons, each paired
 * with a LinearLayout grade background and a TextView grade, under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind. bind looks up six children by id in field order,
 * casts the root after the first four, and builds the holder only if every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorrelix.checklist.R;

public final class ItemRadiobuttonWithGradeTwoAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first and second answer controls, typed as MaterialRadioButton so Material-specific
   * methods can be called without a cast.
   */
  @NonNull
  public final MaterialRadioButton answerSurveyOne;

  @NonNull
  public final MaterialRadioButton answerSurveyTwo;

  @NonNull
  public final LinearLayout gradeOneBackground;

  @NonNull
  public final LinearLayout gradeTwoBackground;

  /**
   * Same object as rootView, taken by casting the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRbWithGrades;

  @NonNull
  public final TextView tvGradeOne;

  @NonNull
  public final TextView tvGradeTwo;

  /**
   * Private, so instances come only from bind, after all six child lookups have returned non-null.
   */
  private ItemRadiobuttonWithGradeTwoAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton answerSurveyOne, @NonNull MaterialRadioButton answerSurveyTwo,
      @NonNull LinearLayout gradeOneBackground, @NonNull LinearLayout gradeTwoBackground,
      @NonNull ConstraintLayout layoutRbWithGrades, @NonNull TextView tvGradeOne,
      @NonNull TextView tvGradeTwo) {
    this.rootView = rootView;
    this.answerSurveyOne = answerSurveyOne;
    this.answerSurveyTwo = answerSurveyTwo;
    this.gradeOneBackground = gradeOneBackground;
    this.gradeTwoBackground = gradeTwoBackground;
    this.layoutRbWithGrades = layoutRbWithGrades;
    this.tvGradeOne = tvGradeOne;
    this.tvGradeTwo = tvGradeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonWithGradeTwoAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent to build the root's layout params but does not attach it. addView
   * attaches it when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemRadiobuttonWithGradeTwoAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radiobutton_with_grade_two_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonWithGradeTwoAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the message. If answerSurveyTwo and tv_grade_one are both absent, the
      // break happens at answerSurveyTwo and that is the id reported.
      id = R.id.answerSurveyOne;
      MaterialRadioButton answerSurveyOne = ViewBindings.findChildViewById(rootView, id);
      if (answerSurveyOne == null) {
        break missingId;
      }

      id = R.id.answerSurveyTwo;
      MaterialRadioButton answerSurveyTwo = ViewBindings.findChildViewById(rootView, id);
      if (answerSurveyTwo == null) {
        break missingId;
      }

      id = R.id.grade_one_background;
      LinearLayout gradeOneBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradeOneBackground == null) {
        break missingId;
      }

      id = R.id.grade_two_background;
      LinearLayout gradeTwoBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradeTwoBackground == null) {
        break missingId;
      }

      // The cast comes after the two answer buttons and both backgrounds are found, so missing
      // views among those four are reported before a wrong root type causes a ClassCastException.
      ConstraintLayout layoutRbWithGrades = (ConstraintLayout) rootView;

      id = R.id.tv_grade_one;
      TextView tvGradeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeOne == null) {
        break missingId;
      }

      id = R.id.tv_grade_two;
      TextView tvGradeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTwo == null) {
        break missingId;
      }

      return new ItemRadiobuttonWithGradeTwoAnswersBinding((ConstraintLayout) rootView, answerSurveyOne,
          answerSurveyTwo, gradeOneBackground, gradeTwoBackground, layoutRbWithGrades, tvGradeOne,
          tvGradeTwo);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
