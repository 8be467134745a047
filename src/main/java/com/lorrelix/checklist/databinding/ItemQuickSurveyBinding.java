/*
 * Binds the item_quick_survey layout to typed fields: the root ConstraintLayout, a divider, two
 * image views and nine text views. inflate creates the view tree and hands its root to bind. bind
 * resolves the twelve child ids in field order and builds the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. All fields are
 * final, so a holder stays tied to the one view tree it was bound to.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemQuickSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDeleteQuickSurvey;

  @NonNull
  public final ImageView ivSyncRequired;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvGradeResult;

  @NonNull
  public final TextView tvQuickSurveyDate;

  @NonNull
  public final TextView tvQuickSurveyExecutor;

  @NonNull
  public final TextView tvQuickSurveyShop;

  @NonNull
  public final TextView tvQuickSurveyTemplate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvShop;

  /**
   * Private, so the only way to get an instance is through bind, after all twelve lookups have
   * returned non-null.
   */
  private ItemQuickSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull ImageView ivDeleteQuickSurvey, @NonNull ImageView ivSyncRequired,
      @NonNull TextView tvExecutor, @NonNull TextView tvGradeResult,
      @NonNull TextView tvQuickSurveyDate, @NonNull TextView tvQuickSurveyExecutor,
      @NonNull TextView tvQuickSurveyShop, @NonNull TextView tvQuickSurveyTemplate,
      @NonNull TextView tvResult, @NonNull TextView tvResultTitle, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivDeleteQuickSurvey = ivDeleteQuickSurvey;
    this.ivSyncRequired = ivSyncRequired;
    this.tvExecutor = tvExecutor;
    this.tvGradeResult = tvGradeResult;
    this.tvQuickSurveyDate = tvQuickSurveyDate;
    this.tvQuickSurveyExecutor = tvQuickSurveyExecutor;
    this.tvQuickSurveyShop = tvQuickSurveyShop;
    this.tvQuickSurveyTemplate = tvQuickSurveyTemplate;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static ItemQuickSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater so the root's layout params match it, but attaching happens
   * through addView afterwards. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemQuickSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSurveyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are absent the message names the
      // earliest. For example, if ivSyncRequired and tvShop are both missing, id holds
      // R.id.ivSyncRequired at the break.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDeleteQuickSurvey;
      ImageView ivDeleteQuickSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteQuickSurvey == null) {
        break missingId;
      }

      id = R.id.ivSyncRequired;
      ImageView ivSyncRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncRequired == null) {
        break missingId;
      }

      id = R.id.tvExecutor;
      TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutor == null) {
        break missingId;
      }

      id = R.id.tvGradeResult;
      TextView tvGradeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeResult == null) {
        break missingId;
      }

      id = R.id.tvQuickSurveyDate;
      TextView tvQuickSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSurveyDate == null) {
        break missingId;
      }

      id = R.id.tvQuickSurveyExecutor;
      TextView tvQuickSurveyExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSurveyExecutor == null) {
        break missingId;
      }

      id = R.id.tvQuickSurveyShop;
      TextView tvQuickSurveyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSurveyShop == null) {
        break missingId;
      }

      id = R.id.tvQuickSurveyTemplate;
      TextView tvQuickSurveyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickSurveyTemplate == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // the same view.
      return new ItemQuickSurveyBinding((ConstraintLayout) rootView, container, divider, ivDeleteQuickSurvey,
          ivSyncRequired, tvExecutor, tvGradeResult, tvQuickSurveyDate, tvQuickSurveyExecutor,
          tvQuickSurveyShop, tvQuickSurveyTemplate, tvResult, tvResultTitle, tvShop);
    }
    // On a break, id is the id whose lookup returned null, and its resource name is put into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
