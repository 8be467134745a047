/*
 * Binds the checklist criteria result layout, rooted in a ScrollView, to twelve typed views. These
 * are an app bar with a toolbar, a return button, a points container with a circular progress bar,
 * two images, text views for the title, result text, earned points and percentage, and a plain
 * View. inflate always inflates detached and then adds the root to the parent when asked, so bind
 * is handed the layout root. bind looks up all twelve ids in field order and returns a binding
 * only if every one is present; the first absent id ends the search and is named in the exception.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrelix.checklist.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances are only built by bind, because the constructor is private. Every field is final and
 * non-null once constructed.
 */
public final class FragmentChecklistCriteriaResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnReturnToChecklists;

  @NonNull
  public final ConstraintLayout clChecklistPoints;

  @NonNull
  public final CircularProgressBar cpbProgressBar;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final ImageView ivWhiteBackgroundCircle;

  @NonNull
  public final TextView surveyAnswersResultTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChecklistResultText;

  @NonNull
  public final TextView tvEarnedPoints;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View view;

  private FragmentChecklistCriteriaResultBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnReturnToChecklists,
      @NonNull ConstraintLayout clChecklistPoints, @NonNull CircularProgressBar cpbProgressBar,
      @NonNull ImageView ivBackgroundImage, @NonNull ImageView ivWhiteBackgroundCircle,
      @NonNull TextView surveyAnswersResultTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvChecklistResultText, @NonNull TextView tvEarnedPoints,
      @NonNull TextView tvPercentage, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReturnToChecklists = btnReturnToChecklists;
    this.clChecklistPoints = clChecklistPoints;
    this.cpbProgressBar = cpbProgressBar;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivWhiteBackgroundCircle = ivWhiteBackgroundCircle;
    this.surveyAnswersResultTitle = surveyAnswersResultTitle;
    this.toolbar = toolbar;
    this.tvChecklistResultText = tvChecklistResultText;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvPercentage = tvPercentage;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistCriteriaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistCriteriaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_checklist_criteria_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistCriteriaResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so the exception names the earliest
    // missing view. For example, if appBarLayout and btnReturnToChecklists are present but
    // clChecklistPoints is absent, id stays at R.id.clChecklistPoints and the nine later lookups
    // are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnReturnToChecklists;
      TextView btnReturnToChecklists = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToChecklists == null) {
        break missingId;
      }

      id = R.id.clChecklistPoints;
      ConstraintLayout clChecklistPoints = ViewBindings.findChildViewById(rootView, id);
      if (clChecklistPoints == null) {
        break missingId;
      }

      id = R.id.cpbProgressBar;
      // The search matches on id only, and the result is assigned to the declared type. So a view
      // with this id but a different class fails with a ClassCastException rather than yielding
      // null.
      CircularProgressBar cpbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cpbProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBackgroundImage;
      ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivWhiteBackgroundCircle;
      ImageView ivWhiteBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBackgroundCircle == null) {
        break missingId;
      }

      id = R.id.surveyAnswersResultTitle;
      TextView surveyAnswersResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyAnswersResultTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChecklistResultText;
      TextView tvChecklistResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistResultText == null) {
        break missingId;
      }

      id = R.id.tvEarnedPoints;
      TextView tvEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast fails if the root is of any other type.
      return new FragmentChecklistCriteriaResultBinding((ScrollView) rootView, appBarLayout,
          btnReturnToChecklists, clChecklistPoints, cpbProgressBar, ivBackgroundImage,
          ivWhiteBackgroundCircle, surveyAnswersResultTitle, toolbar, tvChecklistResultText,
          tvEarnedPoints, tvPercentage, view);
    }
    // Reached only by a break, with id still holding the last value assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
