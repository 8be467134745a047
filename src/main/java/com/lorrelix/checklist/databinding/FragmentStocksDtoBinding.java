/*
 * Gives typed access to the views of the fragment_stocks_dto layout. inflate builds the tree with
 * LayoutInflater and passes its root to bind. bind looks up ten required ids in a fixed order and,
 * only when every one is found, casts the root to CoordinatorLayout and hands all views to the
 * private constructor. The first missing id ends binding with a NullPointerException naming it, so
 * any instance that exists has every field set. Because the fields are final, an instance keeps
 * pointing at the tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrelix.checklist.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentStocksDtoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeValid;

  @NonNull
  public final TextView tvStocksError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpImage;

  private FragmentStocksDtoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WormDotsIndicator dotsIndicator,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvStocks, @NonNull Toolbar toolbar,
      @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeValid,
      @NonNull TextView tvStocksError, @NonNull TextView tvTitle, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dotsIndicator = dotsIndicator;
    this.loading = loading;
    this.rvStocks = rvStocks;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeValid = tvDateTimeValid;
    this.tvStocksError = tvStocksError;
    this.tvTitle = tvTitle;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStocksDtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStocksDtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lends its layout params to the
    // root, and LayoutInflater then returns the layout's own root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_stocks_dto, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocksDtoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Success returns from inside the block, so the code after it runs only on failure.
    // Example: appBarLayout is found but dotsIndicator is absent, so id is R.id.dotsIndicator and
    // the eight later ids are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, not rootView itself, and gives null if the id
      // is absent or rootView is not a ViewGroup.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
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

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeValid;
      TextView tvDateTimeValid = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeValid == null) {
        break missingId;
      }

      id = R.id.tvStocksError;
      TextView tvStocksError = ViewBindings.findChildViewById(rootView, id);
      if (tvStocksError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentStocksDtoBinding((CoordinatorLayout) rootView, appBarLayout,
          dotsIndicator, loading, rvStocks, toolbar, tvDateTime, tvDateTimeValid, tvStocksError,
          tvTitle, vpImage);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
