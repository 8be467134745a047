/*
 * Binds the item_quick_survey_header layout to typed fields: the root ConstraintLayout, two
 * AppCompatImageViews and two TextViews. inflate builds the tree and passes its root to bind. bind
 * casts the root, then looks up the four children by id in field order. If any child is missing it
 * throws a NullPointerException naming the first one; otherwise it returns a holder whose fields
 * all point into that one tree.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemQuickSurveyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemQuickSurveyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivDropDown = ivDropDown;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build the root's layout params, and addView attaches it here
   * when asked. That requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemQuickSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_survey_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSurveyHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // child lookup.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Checked in the order ivDropDown, ivIcon, tvCount, tvTitle. If both icons are missing, the
      // message names ivDropDown.
      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuickSurveyHeaderBinding((ConstraintLayout) rootView, constraint, ivDropDown,
          ivIcon, tvCount, tvTitle);
    }
    // id is left at the failed lookup's id, and getResourceName turns it into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
