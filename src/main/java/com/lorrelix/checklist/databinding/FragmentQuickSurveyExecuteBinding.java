/*
 * Gives typed access to the fragment_quick_survey_execute layout: an app bar, a toolbar, two save
 * controls, a progress bar, a question list, an error text and the root ConstraintLayout. The
 * inflate methods create the view tree and pass it to bind. bind walks the ids in a fixed order
 * and either returns a filled object or throws a NullPointerException naming the first absent id.
 * clQuickSurvey and the private root field point at the same view.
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
import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;

public final class FragmentQuickSurveyExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as TextView, so bind accepts any TextView subclass with this id. A MaterialButton,
   * which extends TextView through Button, would also fit.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final MaterialButton btnSaveAndAdd;

  @NonNull
  public final ConstraintLayout clQuickSurvey;

  @NonNull
  public final ProgressBar pbLoadingQuestions;

  @NonNull
  public final RecyclerView rvQuickSurveyQuestions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  private FragmentQuickSurveyExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnSave,
      @NonNull MaterialButton btnSaveAndAdd, @NonNull ConstraintLayout clQuickSurvey,
      @NonNull ProgressBar pbLoadingQuestions, @NonNull RecyclerView rvQuickSurveyQuestions,
      @NonNull Toolbar toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.btnSaveAndAdd = btnSaveAndAdd;
    this.clQuickSurvey = clQuickSurvey;
    this.pbLoadingQuestions = pbLoadingQuestions;
    this.rvQuickSurveyQuestions = rvQuickSurveyQuestions;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSurveyExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickSurveyExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false whatever the flag says. When the flag is true, the root
    // is added to parent afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_quick_survey_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSurveyExecuteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveAndAdd;
      MaterialButton btnSaveAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndAdd == null) {
        break missingId;
      }

      // Taken from the root directly, so this step can never break out. If the root has another
      // type, this cast fails with ClassCastException before any later check.
      ConstraintLayout clQuickSurvey = (ConstraintLayout) rootView;

      id = R.id.pbLoadingQuestions;
      ProgressBar pbLoadingQuestions = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingQuestions == null) {
        break missingId;
      }

      id = R.id.rvQuickSurveyQuestions;
      RecyclerView rvQuickSurveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickSurveyQuestions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar with
      // this id fails the assignment with ClassCastException rather than giving null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentQuickSurveyExecuteBinding((ConstraintLayout) rootView, appBarLayout,
          btnSave, btnSaveAndAdd, clQuickSurvey, pbLoadingQuestions, rvQuickSurveyQuestions, toolbar,
          tvError);
    }
    // Only reached through a break, so id names a lookup that returned null. For example, a layout
    // missing toolbar yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
