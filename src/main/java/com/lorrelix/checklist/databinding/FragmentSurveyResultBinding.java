/*
 * Binds the fragment_survey_result layout, whose root is a ScrollView. bind resolves six ids in
 * order. One of them, vProgress, is an included layout that is found as a plain View and then
 * wrapped in its own ProgressBarWithTextBinding by calling that class's bind. The instance is
 * built only when all ids are found, and the first missing one raises a NullPointerException
 * naming it.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentSurveyResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView createAnotherOneBtn;

  @NonNull
  public final TextView surveyResultCloseBtn;

  @NonNull
  public final TextView surveyResultText;

  /**
   * A nested binding rather than a single view, built in bind from the included layout's root.
   */
  @NonNull
  public final ProgressBarWithTextBinding vProgress;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private FragmentSurveyResultBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView createAnotherOneBtn,
      @NonNull TextView surveyResultCloseBtn, @NonNull TextView surveyResultText,
      @NonNull ProgressBarWithTextBinding vProgress, @NonNull View view) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.createAnotherOneBtn = createAnotherOneBtn;
    this.surveyResultCloseBtn = surveyResultCloseBtn;
    this.surveyResultText = surveyResultText;
    this.vProgress = vProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.createAnotherOneBtn;
      TextView createAnotherOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAnotherOneBtn == null) {
        break missingId;
      }

      id = R.id.surveyResultCloseBtn;
      TextView surveyResultCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (surveyResultCloseBtn == null) {
        break missingId;
      }

      id = R.id.surveyResultText;
      TextView surveyResultText = ViewBindings.findChildViewById(rootView, id);
      if (surveyResultText == null) {
        break missingId;
      }

      id = R.id.vProgress;
      // Looked up as View because only the included layout's root is known here; its own children
      // are resolved by the nested bind below.
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }
      // Runs before the view id is checked, so any exception from the nested bind surfaces first
      // and a later missing view is not reported.
      ProgressBarWithTextBinding binding_vProgress = ProgressBarWithTextBinding.bind(vProgress);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw vProgress view, into the constructor.
      return new FragmentSurveyResultBinding((ScrollView) rootView, backgroundImage,
          createAnotherOneBtn, surveyResultCloseBtn, surveyResultText, binding_vProgress, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
