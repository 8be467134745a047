/*
 * Binds the item_tasks_questions layout: under a RelativeLayout root, bind finds the
 * LocalizedEditText input and the LocalizedTextView title by id and returns them in final fields.
 * The inflate overloads only create the view tree and delegate to bind. bind throws with the name
 * of the first id it cannot find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemTasksQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizedEditText taskQuestionInput;

  @NonNull
  public final LocalizedTextView taskQuestionTitle;

  private ItemTasksQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalizedEditText taskQuestionInput,
      @NonNull LocalizedTextView taskQuestionTitle) {
    this.rootView = rootView;
    this.taskQuestionInput = taskQuestionInput;
    this.taskQuestionTitle = taskQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasksQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's XML layout params. Use the three-argument form inside
    // a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasksQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is given.
    View root = inflater.inflate(R.layout.item_tasks_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasksQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taskQuestionInput;
      // The cast requires the layout to declare this id on a LocalizedEditText or a subclass of
      // it.
      LocalizedEditText taskQuestionInput = (LocalizedEditText) ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionInput == null) {
        break missingId;
      }

      id = R.id.taskQuestionTitle;
      LocalizedTextView taskQuestionTitle = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (taskQuestionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemTasksQuestionsBinding((RelativeLayout) rootView, taskQuestionInput,
          taskQuestionTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
