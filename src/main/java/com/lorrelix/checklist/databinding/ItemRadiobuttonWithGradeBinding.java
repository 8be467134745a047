/*
 * Binds the item_radiobutton_with_grade layout: a ConstraintLayout root holding a LinearLayout, a
 * RadioButton and a TextView. inflate builds the tree and passes its root to bind. bind looks up
 * the children by id, casting the root partway through, and constructs the holder only when every
 * lookup succeeds. A missing child ends in a NullPointerException with that child's resource name.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemRadiobuttonWithGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gradeBackground;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRbWithGrades;

  @NonNull
  public final RadioButton rbSingleAnswer;

  @NonNull
  public final TextView tvGrade;

  private ItemRadiobuttonWithGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gradeBackground, @NonNull ConstraintLayout layoutRbWithGrades,
      @NonNull RadioButton rbSingleAnswer, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.gradeBackground = gradeBackground;
    this.layoutRbWithGrades = layoutRbWithGrades;
    this.rbSingleAnswer = rbSingleAnswer;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonWithGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and attaching is done by addView.
   * With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ItemRadiobuttonWithGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radiobutton_with_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonWithGradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The grade_background lookup runs before the root cast. A missing grade_background is
      // therefore reported as a missing view even when the root is not a ConstraintLayout.
      id = R.id.grade_background;
      LinearLayout gradeBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradeBackground == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before rb_single_answer or tv_grade is checked.
      ConstraintLayout layoutRbWithGrades = (ConstraintLayout) rootView;

      id = R.id.rb_single_answer;
      RadioButton rbSingleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rbSingleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      return new ItemRadiobuttonWithGradeBinding((ConstraintLayout) rootView, gradeBackground,
          layoutRbWithGrades, rbSingleAnswer, tvGrade);
    }
    // id is the one whose lookup returned null, for example R.id.tv_grade when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
