/*
 * Turns the inflated reprimands layout into an object holding a typed reference to each required
 * view. inflate loads the layout and passes its root to bind. bind looks up every child by ID in a
 * fixed order and calls the private constructor only when all of them were found. The toggle row
 * is kept as its own nested binding rather than as a view. A missing child aborts with a
 * NullPointerException that names its ID.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;

public final class FragmentReprimandsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the CoordinatorLayout
   * that bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton btnCreateReprimand;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the nested binding that ItemReprimandsToggleBinding.bind built from the toggle view, not
   * the view itself.
   */
  @NonNull
  public final ItemReprimandsToggleBinding ltReprimandsToggle;

  @NonNull
  public final RecyclerView rvReprimands;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReprimandsError;

  private FragmentReprimandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton btnCreateReprimand,
      @NonNull ProgressBar loading, @NonNull ItemReprimandsToggleBinding ltReprimandsToggle,
      @NonNull RecyclerView rvReprimands, @NonNull Toolbar toolbar,
      @NonNull TextView tvReprimandsError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCreateReprimand = btnCreateReprimand;
    this.loading = loading;
    this.ltReprimandsToggle = ltReprimandsToggle;
    this.rvReprimands = rvReprimands;
    this.toolbar = toolbar;
    this.tvReprimandsError = tvReprimandsError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReprimandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReprimandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. attach is always
    // false so that inflate returns the layout's own root rather than the parent, and addView then
    // attaches it once. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_reprimands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReprimandsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor. id
    // keeps the ID of that lookup, so only the first missing view in lookup order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCreateReprimand;
      FloatingActionButton btnCreateReprimand = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateReprimand == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ltReprimandsToggle;
      View ltReprimandsToggle = ViewBindings.findChildViewById(rootView, id);
      if (ltReprimandsToggle == null) {
        break missingId;
      }
      ItemReprimandsToggleBinding binding_ltReprimandsToggle = ItemReprimandsToggleBinding.bind(ltReprimandsToggle);

      id = R.id.rvReprimands;
      RecyclerView rvReprimands = ViewBindings.findChildViewById(rootView, id);
      if (rvReprimands == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReprimandsError;
      TextView tvReprimandsError = ViewBindings.findChildViewById(rootView, id);
      if (tvReprimandsError == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other type throws
      // ClassCastException here, and only after every child was found.
      return new FragmentReprimandsBinding((CoordinatorLayout) rootView, appBarLayout,
          btnCreateReprimand, loading, binding_ltReprimandsToggle, rvReprimands, toolbar,
          tvReprimandsError);
    }
    // For example, if btnCreateReprimand is absent, id still holds R.id.btnCreateReprimand, and
    // the message ends with its full resource name, of the form package:id/btnCreateReprimand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
