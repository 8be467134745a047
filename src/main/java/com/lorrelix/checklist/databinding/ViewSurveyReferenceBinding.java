/*
 * Holds typed references to the views of the view_survey_reference layout: a ConstraintLayout root
 * with a barrier, an edit text-view, a set button, a checkbox, an answer text and a nested input
 * binding. inflate creates the layout and hands its root to bind. bind looks up each child by id
 * and fails on the first one that is absent. The custom-answer field is itself a
 * ViewSurveyInputBinding, so that child must be an EditText.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lorrelix.checklist.R;

public final class ViewSurveyReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView btnEditAnswer;

  @NonNull
  public final MaterialButton btnSetAnswer;

  @NonNull
  public final MaterialCheckBox cbAnother;

  /**
   * This field is the binding for the included input layout rather than the bare view; its getRoot
   * gives the EditText.
   */
  @NonNull
  public final ViewSurveyInputBinding etCustomAnswer;

  @NonNull
  public final AppCompatTextView tvAnswer;

  private ViewSurveyReferenceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialTextView btnEditAnswer, @NonNull MaterialButton btnSetAnswer,
      @NonNull MaterialCheckBox cbAnother, @NonNull ViewSurveyInputBinding etCustomAnswer,
      @NonNull AppCompatTextView tvAnswer) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEditAnswer = btnEditAnswer;
    this.btnSetAnswer = btnSetAnswer;
    this.cbAnother = cbAnother;
    this.etCustomAnswer = etCustomAnswer;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below attaches it only
    // when attachToParent is true, and the parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.view_survey_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyReferenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a break leaves the labelled block, id
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnEditAnswer;
      MaterialTextView btnEditAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAnswer == null) {
        break missingId;
      }

      id = R.id.btnSetAnswer;
      MaterialButton btnSetAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAnswer == null) {
        break missingId;
      }

      id = R.id.cbAnother;
      MaterialCheckBox cbAnother = ViewBindings.findChildViewById(rootView, id);
      if (cbAnother == null) {
        break missingId;
      }

      id = R.id.etCustomAnswer;
      View etCustomAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomAnswer == null) {
        break missingId;
      }
      // Delegates to the input binding, which casts the child to EditText. A child of another type
      // throws ClassCastException rather than the missing-view error.
      ViewSurveyInputBinding binding_etCustomAnswer = ViewSurveyInputBinding.bind(etCustomAnswer);

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ViewSurveyReferenceBinding((ConstraintLayout) rootView, barrier, btnEditAnswer,
          btnSetAnswer, cbAnother, binding_etCustomAnswer, tvAnswer);
    }
    // This line is reached only by a break. For example, if barrier is found but btnEditAnswer is
    // not, id still holds R.id.btnEditAnswer, and the exception message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
