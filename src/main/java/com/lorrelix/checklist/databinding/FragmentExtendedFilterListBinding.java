/*
 * Binds the filter-list layout, a LinearLayout root holding four TitledButtonView children and a
 * Toolbar, to final public fields. inflate creates the view tree and passes it to bind. bind
 * resolves the children in the order division, region, shop, status, toolbar, and stops at the
 * first one that is missing. The private constructor sets every field once, so a binding either
 * holds all five views or is never created.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.TitledButtonView;

public final class FragmentExtendedFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitledButtonView filterDivision;

  @NonNull
  public final TitledButtonView filterRegion;

  @NonNull
  public final TitledButtonView filterShop;

  @NonNull
  public final TitledButtonView filterStatus;

  @NonNull
  public final Toolbar toolbarFilters;

  private FragmentExtendedFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull TitledButtonView filterDivision, @NonNull TitledButtonView filterRegion,
      @NonNull TitledButtonView filterShop, @NonNull TitledButtonView filterStatus,
      @NonNull Toolbar toolbarFilters) {
    this.rootView = rootView;
    this.filterDivision = filterDivision;
    this.filterRegion = filterRegion;
    this.filterShop = filterShop;
    this.filterStatus = filterStatus;
    this.toolbarFilters = toolbarFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extended_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedFilterListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the ID that was not found. Only the path where every lookup succeeds returns
    // from inside the block.
    missingId: {
      id = R.id.filterDivision;
      // The result's type comes from the assignment target, so a view of another class under this
      // ID fails with ClassCastException on this line rather than with the missing-view error.
      TitledButtonView filterDivision = ViewBindings.findChildViewById(rootView, id);
      if (filterDivision == null) {
        break missingId;
      }

      id = R.id.filterRegion;
      TitledButtonView filterRegion = ViewBindings.findChildViewById(rootView, id);
      if (filterRegion == null) {
        break missingId;
      }

      id = R.id.filterShop;
      TitledButtonView filterShop = ViewBindings.findChildViewById(rootView, id);
      if (filterShop == null) {
        break missingId;
      }

      id = R.id.filterStatus;
      TitledButtonView filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      id = R.id.toolbarFilters;
      Toolbar toolbarFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilters == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExtendedFilterListBinding((LinearLayout) rootView, filterDivision,
          filterRegion, filterShop, filterStatus, toolbarFilters);
    }
    // Example: if filterShop is absent, id holds R.id.filterShop, getResourceName gives a name of
    // the form package:id/filterShop, and the status and toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
