/*
 * Binds the fragment_stocks_list layout: inflate creates the tree and passes its root to bind,
 * which finds five required ids in order, then casts the root to CoordinatorLayout and builds the
 * instance. A missing id stops binding at that id with a NullPointerException naming it, so an
 * instance always carries every view.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrelix.checklist.R;

public final class FragmentStocksListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStocksError;

  /**
   * Private, so bind is the only source of instances and no field can be null.
   */
  private FragmentStocksListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvStocks, @NonNull Toolbar toolbar, @NonNull TextView tvStocksError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loading = loading;
    this.rvStocks = rvStocks;
    this.toolbar = toolbar;
    this.tvStocksError = tvStocksError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStocksListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container. Pass the parent to
    // the three-argument form when the view will live in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStocksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stocks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocksListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if only tvStocksError is absent, the first four lookups succeed, the fifth breaks
    // with id equal to R.id.tvStocksError, and the thrown message names that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvStocks;
      RecyclerView rvStocks = ViewBindings.findChildViewById(rootView, id);
      if (rvStocks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStocksError;
      TextView tvStocksError = ViewBindings.findChildViewById(rootView, id);
      if (tvStocksError == null) {
        break missingId;
      }

      // The CoordinatorLayout cast assumes the layout's root is one; any other root type throws
      // ClassCastException here.
      return new FragmentStocksListBinding((CoordinatorLayout) rootView, appBarLayout, loading,
          rvStocks, toolbar, tvStocksError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
