/*
 * Holds typed references for the fragment_quick_survey_create layout: a create button, a heading
 * text, a progress bar, a RecyclerView, a SwipeRefreshLayout and the root ConstraintLayout, which
 * is exposed twice. inflate builds the view tree and hands it to bind. bind gathers the children
 * by id in field order and stops at the first one missing. The finished object has only final
 * fields and does no work beyond returning them.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;

public final class FragmentQuickSurveyCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final TextView chooseQuickSurveyTemplate;

  /**
   * Refers to the very object held in rootView, because bind assigns the cast root to it rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clCreateQuickSurvey;

  @NonNull
  public final ProgressBar pbCreateQuickSurvey;

  @NonNull
  public final RecyclerView rvQuickSurveyTemplates;

  @NonNull
  public final SwipeRefreshLayout srlRefreshQuickSurveyTemplates;

  private FragmentQuickSurveyCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreate, @NonNull TextView chooseQuickSurveyTemplate,
      @NonNull ConstraintLayout clCreateQuickSurvey, @NonNull ProgressBar pbCreateQuickSurvey,
      @NonNull RecyclerView rvQuickSurveyTemplates,
      @NonNull SwipeRefreshLayout srlRefreshQuickSurveyTemplates) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.chooseQuickSurveyTemplate = chooseQuickSurveyTemplate;
    this.clCreateQuickSurvey = clCreateQuickSurvey;
    this.pbCreateQuickSurvey = pbCreateQuickSurvey;
    this.rvQuickSurveyTemplates = rvQuickSurveyTemplates;
    this.srlRefreshQuickSurveyTemplates = srlRefreshQuickSurveyTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSurveyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickSurveyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches, so parent only informs the layout parameters.
    // Attaching is done just below when asked.
    View root = inflater.inflate(R.layout.fragment_quick_survey_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSurveyCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.chooseQuickSurveyTemplate;
      TextView chooseQuickSurveyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (chooseQuickSurveyTemplate == null) {
        break missingId;
      }

      // There is no lookup and no null check because this field is the root itself, so it can
      // never be reported missing. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clCreateQuickSurvey = (ConstraintLayout) rootView;

      id = R.id.pbCreateQuickSurvey;
      ProgressBar pbCreateQuickSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pbCreateQuickSurvey == null) {
        break missingId;
      }

      id = R.id.rvQuickSurveyTemplates;
      RecyclerView rvQuickSurveyTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickSurveyTemplates == null) {
        break missingId;
      }

      id = R.id.srlRefreshQuickSurveyTemplates;
      // Found last, so a layout lacking both this view and pbCreateQuickSurvey reports only
      // pbCreateQuickSurvey.
      SwipeRefreshLayout srlRefreshQuickSurveyTemplates = ViewBindings.findChildViewById(rootView,
          id);
      if (srlRefreshQuickSurveyTemplates == null) {
        break missingId;
      }

      return new FragmentQuickSurveyCreateBinding((ConstraintLayout) rootView, btnCreate,
          chooseQuickSurveyTemplate, clCreateQuickSurvey, pbCreateQuickSurvey,
          rvQuickSurveyTemplates, srlRefreshQuickSurveyTemplates);
    }
    // id was set just before the failing lookup, so getResourceName resolves the name of the
    // missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
