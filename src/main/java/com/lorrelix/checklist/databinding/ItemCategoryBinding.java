/*
 * Gives typed access to the fourteen views of the item_category layout, whose root is a
 * ConstraintLayout. inflate builds the tree, attaches it only when asked, and passes the root to
 * bind. bind resolves the thirteen children one at a time in a fixed order and reuses the root as
 * cardCategory. All lookups share a single id variable and a single error path. The first missing
 * child ends the lookups and makes bind throw, so a returned binding always has every field set.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.checklist.DoubleProgressBarView;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

/**
 * Instances are built only through bind, because the constructor is private. A binding therefore
 * exists only when every view was found.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allQuestions;

  @NonNull
  public final LocalizedTextView assessmentGrade;

  @NonNull
  public final LocalizedTextView assessmentQuestion;

  @NonNull
  public final LinearLayout assessmentViolation;

  /**
   * Same object as rootView. The root carries this ID, so bind obtains it by casting, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cardCategory;

  @NonNull
  public final LocalizedTextView categoryAllQuestion;

  @NonNull
  public final LocalizedTextView categoryGrade;

  @NonNull
  public final LocalizedTextView categoryName;

  @NonNull
  public final LinearLayout grade;

  /**
   * This is a project view class. Like every child here, it is found by ID and its type is
   * enforced only by an unchecked cast inside bind.
   */
  @NonNull
  public final DoubleProgressBarView progressBar;

  @NonNull
  public final LocalizedTextView requiredInfo;

  /**
   * A SwitchCompat child. If the layout gives this ID to a view of another class, bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchCompat switchNotActual;

  @NonNull
  public final LocalizedTextView textAllQuestionsView;

  @NonNull
  public final LocalizedTextView textGradeView;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allQuestions, @NonNull LocalizedTextView assessmentGrade,
      @NonNull LocalizedTextView assessmentQuestion,
      @NonNull LinearLayout assessmentViolation, @NonNull ConstraintLayout cardCategory,
      @NonNull LocalizedTextView categoryAllQuestion,
      @NonNull LocalizedTextView categoryGrade,
      @NonNull LocalizedTextView categoryName, @NonNull LinearLayout grade,
      @NonNull DoubleProgressBarView progressBar, @NonNull LocalizedTextView requiredInfo,
      @NonNull SwitchCompat switchNotActual,
      @NonNull LocalizedTextView textAllQuestionsView,
      @NonNull LocalizedTextView textGradeView) {
    this.rootView = rootView;
    this.allQuestions = allQuestions;
    this.assessmentGrade = assessmentGrade;
    this.assessmentQuestion = assessmentQuestion;
    this.assessmentViolation = assessmentViolation;
    this.cardCategory = cardCategory;
    this.categoryAllQuestion = categoryAllQuestion;
    this.categoryGrade = categoryGrade;
    this.categoryName = categoryName;
    this.grade = grade;
    this.progressBar = progressBar;
    this.requiredInfo = requiredInfo;
    this.switchNotActual = switchNotActual;
    this.textAllQuestionsView = textAllQuestionsView;
    this.textGradeView = textGradeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the layout's own root. addView performs the
    // attach when requested, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order below is fixed and only the first failure is reported. Views after it are
      // not checked, so a layout missing several IDs needs several rounds to surface them all.
      id = R.id.allQuestions;
      LinearLayout allQuestions = ViewBindings.findChildViewById(rootView, id);
      if (allQuestions == null) {
        break missingId;
      }

      id = R.id.assessmentGrade;
      LocalizedTextView assessmentGrade = ViewBindings.findChildViewById(rootView, id);
      if (assessmentGrade == null) {
        break missingId;
      }

      id = R.id.assessmentQuestion;
      LocalizedTextView assessmentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (assessmentQuestion == null) {
        break missingId;
      }

      id = R.id.assessmentViolation;
      LinearLayout assessmentViolation = ViewBindings.findChildViewById(rootView, id);
      if (assessmentViolation == null) {
        break missingId;
      }

      // cardCategory sits in the order where its ID would be looked up, but it is the root itself.
      // It needs no null check, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardCategory = (ConstraintLayout) rootView;

      id = R.id.categoryAllQuestion;
      LocalizedTextView categoryAllQuestion = ViewBindings.findChildViewById(rootView, id);
      if (categoryAllQuestion == null) {
        break missingId;
      }

      id = R.id.categoryGrade;
      // Worked case: if categoryGrade is missing, the four lookups above and categoryAllQuestion
      // succeed, the null check breaks, and id holds R.id.categoryGrade. The message then names
      // that view, and categoryName onward are skipped.
      LocalizedTextView categoryGrade = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrade == null) {
        break missingId;
      }

      id = R.id.categoryName;
      LocalizedTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.grade;
      LinearLayout grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The unchecked cast from findChildViewById means a view with this ID of another class
      // throws ClassCastException at this assignment.
      DoubleProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requiredInfo;
      LocalizedTextView requiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (requiredInfo == null) {
        break missingId;
      }

      id = R.id.switchNotActual;
      SwitchCompat switchNotActual = ViewBindings.findChildViewById(rootView, id);
      if (switchNotActual == null) {
        break missingId;
      }

      id = R.id.textAllQuestionsView;
      LocalizedTextView textAllQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (textAllQuestionsView == null) {
        break missingId;
      }

      id = R.id.textGradeView;
      LocalizedTextView textGradeView = ViewBindings.findChildViewById(rootView, id);
      if (textGradeView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Many of them share the
      // LocalizedTextView type, so a swapped pair would still compile but would bind the wrong
      // views to the fields.
      return new ItemCategoryBinding((ConstraintLayout) rootView, allQuestions, assessmentGrade,
          assessmentQuestion, assessmentViolation, cardCategory, categoryAllQuestion,
          categoryGrade, categoryName, grade, progressBar, requiredInfo, switchNotActual,
          textAllQuestionsView, textGradeView);
    }
    // This line is reached only through a break. The resource name of id identifies the first
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
