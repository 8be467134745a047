/*
 * Wraps the item_survey_template layout, a MaterialCardView holding two text views, in a typed
 * holder. The root itself serves as cardTemplate, so only the two text views are looked up by ID
 * and can be reported missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemSurveyTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final MaterialCardView cardTemplate;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTemplateName;

  private ItemSurveyTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTemplate, @NonNull TextView tvCategoryName,
      @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.cardTemplate = cardTemplate;
    this.tvCategoryName = tvCategoryName;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens below, so the return value is
    // always this layout's root.
    View root = inflater.inflate(R.layout.item_survey_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for. A root of another type therefore fails with
      // ClassCastException before any ID lookup, and cardTemplate can never trigger the
      // missing-view error.
      MaterialCardView cardTemplate = (MaterialCardView) rootView;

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

      return new ItemSurveyTemplateBinding((MaterialCardView) rootView, cardTemplate,
          tvCategoryName, tvTemplateName);
    }
    // Reached only after one of the two text-view lookups returns null; id then holds that view's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
