/*
 * Binds the fragment_survey_template layout, rooted in a ConstraintLayout. bind resolves nine ids
 * in order. Two of them, fullScreenLoading and templateLoading, are included layouts found as
 * plain Views and each wrapped in a LayoutLoadingBinding, so the class exposes two separate
 * bindings of the same type. Only when every id is found is the root cast and the instance built;
 * the first missing id raises a NullPointerException naming it.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.ParamButton;

public final class FragmentSurveyTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParamButton btnSelectCategory;

  /**
   * A ConstraintLayout found below the root, distinct from the root itself, which stays private
   * behind getRoot.
   */
  @NonNull
  public final ConstraintLayout clFilters;

  /**
   * Both this and templateLoading are LayoutLoadingBinding instances, each built over the view
   * found for its own id.
   */
  @NonNull
  public final LayoutLoadingBinding fullScreenLoading;

  @NonNull
  public final Group groupSelectBusinessDirections;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutLoadingBinding templateLoading;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLabelCategory;

  private FragmentSurveyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParamButton btnSelectCategory, @NonNull ConstraintLayout clFilters,
      @NonNull LayoutLoadingBinding fullScreenLoading,
      @NonNull Group groupSelectBusinessDirections, @NonNull Guideline guideline,
      @NonNull RecyclerView recyclerView, @NonNull LayoutLoadingBinding templateLoading,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvLabelCategory) {
    this.rootView = rootView;
    this.btnSelectCategory = btnSelectCategory;
    this.clFilters = clFilters;
    this.fullScreenLoading = fullScreenLoading;
    this.groupSelectBusinessDirections = groupSelectBusinessDirections;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.templateLoading = templateLoading;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLabelCategory = tvLabelCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if groupSelectBusinessDirections is missing, btnSelectCategory, clFilters and
    // fullScreenLoading have already been found and the nested binding for fullScreenLoading
    // built. id then equals R.id.groupSelectBusinessDirections, and the five later ids are
    // skipped.
    missingId: {
      id = R.id.btnSelectCategory;
      // If the view under this id is not a ParamButton, the assignment fails with
      // ClassCastException rather than the missing-view error.
      ParamButton btnSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCategory == null) {
        break missingId;
      }

      id = R.id.clFilters;
      ConstraintLayout clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      id = R.id.fullScreenLoading;
      View fullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, before the remaining ids are
      // checked, so a failure inside it surfaces ahead of any later missing id.
      LayoutLoadingBinding binding_fullScreenLoading = LayoutLoadingBinding.bind(fullScreenLoading);

      id = R.id.groupSelectBusinessDirections;
      Group groupSelectBusinessDirections = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectBusinessDirections == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.templateLoading;
      View templateLoading = ViewBindings.findChildViewById(rootView, id);
      if (templateLoading == null) {
        break missingId;
      }
      // Same nested type as fullScreenLoading, bound to the second included root.
      LayoutLoadingBinding binding_templateLoading = LayoutLoadingBinding.bind(templateLoading);

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvLabelCategory;
      TextView tvLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCategory == null) {
        break missingId;
      }

      // The root cast happens last, and the two nested bindings are passed in place of their raw
      // Views.
      return new FragmentSurveyTemplateBinding((ConstraintLayout) rootView, btnSelectCategory,
          clFilters, binding_fullScreenLoading, groupSelectBusinessDirections, guideline,
          recyclerView, binding_templateLoading, tvEmptyMessage, tvLabelCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
