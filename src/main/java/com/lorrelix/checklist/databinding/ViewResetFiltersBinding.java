/*
 * Gives typed access to the icon and filter-count text of the view_reset_filters layout. The root
 * ConstraintLayout is exposed both through getRoot and as btnResetFilters. inflate builds the tree
 * and passes it to bind, which resolves the two children by id and throws with the first id that
 * is missing.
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

public final class ViewResetFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root once for both.
   */
  @NonNull
  public final ConstraintLayout btnResetFilters;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCountFilters;

  private ViewResetFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnResetFilters, @NonNull ImageView icon,
      @NonNull TextView tvCountFilters) {
    this.rootView = rootView;
    this.btnResetFilters = btnResetFilters;
    this.icon = icon;
    this.tvCountFilters = tvCountFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; the parent, if any, only provides
    // layout params here.
    View root = inflater.inflate(R.layout.view_reset_filters, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResetFiltersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any lookup.
      ConstraintLayout btnResetFilters = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCountFilters;
      TextView tvCountFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFilters == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new ViewResetFiltersBinding((ConstraintLayout) rootView, btnResetFilters, icon,
          tvCountFilters);
    }
    // Names the failed lookup's id, e.g. tvCountFilters when icon was found but the count text was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
