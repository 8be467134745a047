/*
 * Wraps the view_survey_chip layout, whose root is a single Chip with no child lookups, so bind
 * only checks for null and casts.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lorrelix.checklist.R;

public final class ViewSurveyChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewSurveyChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the chip itself, then attaches it if asked to; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_survey_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyChipBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is the only guard against
    // a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a Chip.
    return new ViewSurveyChipBinding((Chip) rootView);
  }
}
