/*
 * Binds the fragment_filters_chooser layout: a ConstraintLayout root holding a RecyclerView of
 * items and a not-found text. It also holds a select-all row made of a background view, a check
 * box and a Group. inflate creates the tree and delegates to bind, which resolves the five ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorrelix.checklist.R;

public final class FragmentFiltersChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundSelectAll;

  @NonNull
  public final MaterialCheckBox cbSelectAll;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references. It
   * is still looked up and required like any other view.
   */
  @NonNull
  public final Group groupSelectAll;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvItemsNotFound;

  private FragmentFiltersChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundSelectAll, @NonNull MaterialCheckBox cbSelectAll,
      @NonNull Group groupSelectAll, @NonNull RecyclerView rvItems,
      @NonNull TextView tvItemsNotFound) {
    this.rootView = rootView;
    this.backgroundSelectAll = backgroundSelectAll;
    this.cbSelectAll = cbSelectAll;
    this.groupSelectAll = groupSelectAll;
    this.rvItems = rvItems;
    this.tvItemsNotFound = tvItemsNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false and attaching is done here instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filters_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundSelectAll;
      View backgroundSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectAll == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      MaterialCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.groupSelectAll;
      Group groupSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectAll == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvItemsNotFound;
      TextView tvItemsNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsNotFound == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the five lookups. A missing child is
      // therefore reported before a wrong root type would be.
      return new FragmentFiltersChooserBinding((ConstraintLayout) rootView, backgroundSelectAll,
          cbSelectAll, groupSelectAll, rvItems, tvItemsNotFound);
    }
    // If cbSelectAll and rvItems are both missing, cbSelectAll is checked first, so only its name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
