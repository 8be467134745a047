/*
 * Binds the item_quick_survey_template layout, which has a ConstraintLayout root, two TextViews
 * and a divider view. inflate creates the tree and delegates to bind. bind looks up the three
 * children by id in order and throws a NullPointerException naming the first one it cannot find.
 * The root is cast only when the holder is built.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemQuickSurveyTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Typed as a plain View, so only View methods are available on it through this holder.
   */
  @NonNull
  public final View vDividerBottom;

  /**
   * Private, so the only way to get an instance is bind, after all three views have been found.
   */
  private ItemQuickSurveyTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull TextView tvTemplateName,
      @NonNull View vDividerBottom) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvTemplateName = tvTemplateName;
    this.vDividerBottom = vDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSurveyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root matching layout params without attaching it.
   * addView attaches it afterwards only if attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static ItemQuickSurveyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_survey_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSurveyTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No cast happens before the lookups here, so a missing child is reported even when the root
      // is not a ConstraintLayout.
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvTemplateName;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.vDividerBottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemQuickSurveyTemplateBinding((ConstraintLayout) rootView, tvCategoryName,
          tvTemplateName, vDividerBottom);
    }
    // id still holds the id whose lookup failed, and it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
