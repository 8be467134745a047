/*
 * Wraps the view_survey_input layout, whose root is itself an EditText, so this binding holds only
 * that one view and returns it from getRoot. Callers either inflate the layout here or bind an
 * EditText that is already inflated, as the survey reference binding does for its included input.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ViewSurveyInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ViewSurveyInputBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_survey_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText fails here with a ClassCastException.
    return new ViewSurveyInputBinding((EditText) rootView);
  }
}
