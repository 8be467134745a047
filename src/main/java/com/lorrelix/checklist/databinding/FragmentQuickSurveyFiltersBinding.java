/*
 * Collects typed references for the fragment_quick_survey_filters layout: an apply button, three
 * FilterFieldView pickers, a Switch, three texts, two plain Views and the root ConstraintLayout,
 * which also backs clFilterQuickSurveys. Both inflate methods finish in bind, which looks up ten
 * children one after another and stops at the first that is missing. Nothing is shared beyond the
 * final fields, so an instance just reports the views it was built with.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.FilterFieldView;

public final class FragmentQuickSurveyFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout clFilterQuickSurveys;

  /**
   * Typed only as View, so bind accepts any view class carrying the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * bind casts the view found under this id to FilterFieldView, throwing ClassCastException if it
   * has another class.
   */
  @NonNull
  public final FilterFieldView ffExecutor;

  @NonNull
  public final FilterFieldView ffShop;

  @NonNull
  public final FilterFieldView ffTemplate;

  @NonNull
  public final Switch todaySwitch;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvMySubordinates;

  @NonNull
  public final View view2;

  private FragmentQuickSurveyFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clFilterQuickSurveys,
      @NonNull View divider, @NonNull FilterFieldView ffExecutor, @NonNull FilterFieldView ffShop,
      @NonNull FilterFieldView ffTemplate, @NonNull Switch todaySwitch,
      @NonNull TextView tvChooseDate, @NonNull TextView tvMy, @NonNull TextView tvMySubordinates,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clFilterQuickSurveys = clFilterQuickSurveys;
    this.divider = divider;
    this.ffExecutor = ffExecutor;
    this.ffShop = ffShop;
    this.ffTemplate = ffTemplate;
    this.todaySwitch = todaySwitch;
    this.tvChooseDate = tvChooseDate;
    this.tvMy = tvMy;
    this.tvMySubordinates = tvMySubordinates;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSurveyFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickSurveyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout parameters. addView below
    // attaches when the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quick_survey_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSurveyFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root serves as this field with no search or null check, so it cannot trigger the
      // missing-id path.
      ConstraintLayout clFilterQuickSurveys = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ffExecutor;
      FilterFieldView ffExecutor = ViewBindings.findChildViewById(rootView, id);
      if (ffExecutor == null) {
        break missingId;
      }

      id = R.id.ffShop;
      FilterFieldView ffShop = ViewBindings.findChildViewById(rootView, id);
      if (ffShop == null) {
        break missingId;
      }

      id = R.id.ffTemplate;
      FilterFieldView ffTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ffTemplate == null) {
        break missingId;
      }

      id = R.id.todaySwitch;
      // Switch here is android.widget.Switch, so a SwitchCompat or SwitchMaterial under this id
      // fails the cast, since neither extends it.
      Switch todaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (todaySwitch == null) {
        break missingId;
      }

      id = R.id.tvChooseDate;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tvMy;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvMySubordinates;
      TextView tvMySubordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubordinates == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is checked last, so a layout missing only view2 passes every earlier lookup before
      // failing here.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again here, so the private root and clFilterQuickSurveys end up as the
      // same object.
      return new FragmentQuickSurveyFiltersBinding((ConstraintLayout) rootView, btnApply,
          clFilterQuickSurveys, divider, ffExecutor, ffShop, ffTemplate, todaySwitch, tvChooseDate,
          tvMy, tvMySubordinates, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
