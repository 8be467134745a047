/*
 * Binds the checklist layout under a CoordinatorLayout root. The bound views are an app bar, a
 * toolbar, a finish button, a loading container, a category list, and an included header that gets
 * its own nested binding. bind resolves the views in a fixed order and stops at the first missing
 * id, throwing with that id's resource name. inflate inflates detached and then attaches the root
 * itself, so bind always starts from the layout's root.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentChecklistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ItemInspectionHeaderBinding header;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChecklistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnFinish,
      @NonNull ItemInspectionHeaderBinding header, @NonNull LinearLayout llLoading,
      @NonNull RecyclerView rvCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFinish = btnFinish;
    this.header = header;
    this.llLoading = llLoading;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below fails, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the view that could not be
    // found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and then wrapped, because the field holds the included
      // layout's binding rather than the view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups. So it is bound even if llLoading,
      // rvCategories or toolbar turns out to be missing later and the whole call throws.
      ItemInspectionHeaderBinding headerBinding = ItemInspectionHeaderBinding.bind(header);

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast fails.
      return new FragmentChecklistBinding((CoordinatorLayout) rootView, appbar, btnFinish,
          headerBinding, llLoading, rvCategories, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
