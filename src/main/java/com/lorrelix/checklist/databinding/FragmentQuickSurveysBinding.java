/*
 * Wraps the fragment_quick_surveys layout: a ConstraintLayout root, a floating create button and a
 * RecyclerView. inflate produces the view tree and passes it to bind. bind takes the root as
 * clQuickSurveys, finds the other two by id, and throws when either is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;

public final class FragmentQuickSurveysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout clQuickSurveys;

  @NonNull
  public final FloatingActionButton fabCreateQuickSurvey;

  @NonNull
  public final RecyclerView rvQuickSurveys;

  private FragmentQuickSurveysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuickSurveys,
      @NonNull FloatingActionButton fabCreateQuickSurvey, @NonNull RecyclerView rvQuickSurveys) {
    this.rootView = rootView;
    this.clQuickSurveys = clQuickSurveys;
    this.fabCreateQuickSurvey = fabCreateQuickSurvey;
    this.rvQuickSurveys = rvQuickSurveys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout parameters until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSurveysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This first step sets no id, so a root of the wrong type is reported by a
      // ClassCastException here, not by the missing-id exception.
      ConstraintLayout clQuickSurveys = (ConstraintLayout) rootView;

      id = R.id.fabCreateQuickSurvey;
      FloatingActionButton fabCreateQuickSurvey = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateQuickSurvey == null) {
        break missingId;
      }

      id = R.id.rvQuickSurveys;
      RecyclerView rvQuickSurveys = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickSurveys == null) {
        break missingId;
      }

      return new FragmentQuickSurveysBinding((ConstraintLayout) rootView, clQuickSurveys,
          fabCreateQuickSurvey, rvQuickSurveys);
    }
    // id holds fabCreateQuickSurvey or rvQuickSurveys, whichever lookup returned null first in
    // that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
