/*
 * Binds the fragment_survey_layout layout, whose root is a ConstraintLayout. inflate creates the
 * tree and hands its root to bind, which resolves six required ids in fixed order and builds the
 * instance only when all are present. The first missing id aborts binding with a
 * NullPointerException naming it. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrelix.checklist.R;

public final class FragmentSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so code using it gets only TextView methods.
   */
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ProgressBar pbSurveySaveProcess;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarInfo;

  @NonNull
  public final TextView tvSurveySaveProcess;

  private FragmentSurveyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComplete, @NonNull ProgressBar pbSurveySaveProcess,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarInfo, @NonNull TextView tvSurveySaveProcess) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.pbSurveySaveProcess = pbSurveySaveProcess;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.tvSurveySaveProcess = tvSurveySaveProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
    // constraint APIs on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so the view passed
    // to bind is always the layout root it expects.
    View root = inflater.inflate(R.layout.fragment_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. Example: if recyclerView
    // is missing, btnComplete and pbSurveySaveProcess were already found, id equals
    // R.id.recyclerView, and toolbar onward are skipped.
    missingId: {
      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.pbSurveySaveProcess;
      ProgressBar pbSurveySaveProcess = ViewBindings.findChildViewById(rootView, id);
      if (pbSurveySaveProcess == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarInfo;
      AppBarLayout toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.tvSurveySaveProcess;
      TextView tvSurveySaveProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveySaveProcess == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast of the root to
      // ConstraintLayout is the last check.
      return new FragmentSurveyLayoutBinding((ConstraintLayout) rootView, btnComplete,
          pbSurveySaveProcess, recyclerView, toolbar, toolbarInfo, tvSurveySaveProcess);
    }
    // Only failures arrive here, since success returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
