/*
 * Inflates or wraps the extended-filter layout and exposes its RecyclerView and Toolbar as typed
 * fields. Both inflate overloads pass the new root to bind. bind looks up each required child by
 * ID and builds the binding only when both are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentExtendedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final Toolbar toolbarFilters;

  private FragmentExtendedFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filtersRecyclerView, @NonNull Toolbar toolbarFilters) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.toolbarFilters = toolbarFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below. Passing
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_extended_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedFilterBinding bind(@NonNull View rootView) {
    int id;
    // Example: if filtersRecyclerView is found but toolbarFilters is not, the block is left with
    // id set to R.id.toolbarFilters, and the message ends with a name of the form
    // package:id/toolbarFilters.
    missingId: {
      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarFilters;
      Toolbar toolbarFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilters == null) {
        break missingId;
      }

      return new FragmentExtendedFilterBinding((LinearLayout) rootView, filtersRecyclerView,
          toolbarFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
