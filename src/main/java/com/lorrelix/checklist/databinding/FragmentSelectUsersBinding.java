/*
 * Gives typed access to the user-selection screen's views, covering the toolbar, filters,
 * select-all row, list, loading overlay and confirm button. Either inflate overload passes the
 * built tree to bind. Bind runs nineteen id lookups in a fixed order plus the root cast, and stops
 * at the first absent id to throw a NullPointerException naming it. Only when every lookup
 * succeeds is the binding built, with all twenty references fixed in the private constructor, so
 * callers never see a partial binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.ParamButton;

public final class FragmentSelectUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final ParamButton btnSelectBusinessDirections;

  @NonNull
  public final ParamButton btnSelectLevels;

  /**
   * Unlike the ConstraintLayout fields in the selection layouts above, this is a child found by
   * its own id, not the root; the root stays reachable only through getRoot().
   */
  @NonNull
  public final ConstraintLayout clFilters;

  @NonNull
  public final FloatingActionButton fabConfirmSelect;

  /**
   * ConstraintLayout Group views are looked up like any other child, so a layout missing either
   * group fails to bind even though a Group draws nothing itself.
   */
  @NonNull
  public final Group groupSelectBusinessDirections;

  @NonNull
  public final Group groupSelectLevels;

  /**
   * Required like every other field, so removing the guideline from the layout makes bind throw
   * even if no code reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * Held as a plain FrameLayout here, not as a nested binding, so its children are reached only
   * through the view hierarchy.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwitchMaterial sbDirectorOfExecutor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailableUsers;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLabelBusinessDirections;

  @NonNull
  public final TextView tvLabelLevels;

  @NonNull
  public final TextView tvSelectedUser;

  private FragmentSelectUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CheckBox btnSelectAll,
      @NonNull ParamButton btnSelectBusinessDirections, @NonNull ParamButton btnSelectLevels,
      @NonNull ConstraintLayout clFilters, @NonNull FloatingActionButton fabConfirmSelect,
      @NonNull Group groupSelectBusinessDirections, @NonNull Group groupSelectLevels,
      @NonNull Guideline guideline, @NonNull LinearLayout llSelectAll, @NonNull FrameLayout loading,
      @NonNull RecyclerView rvUsers, @NonNull SwitchMaterial sbDirectorOfExecutor,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvailableUsers,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvLabelBusinessDirections,
      @NonNull TextView tvLabelLevels, @NonNull TextView tvSelectedUser) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSelectAll = btnSelectAll;
    this.btnSelectBusinessDirections = btnSelectBusinessDirections;
    this.btnSelectLevels = btnSelectLevels;
    this.clFilters = clFilters;
    this.fabConfirmSelect = fabConfirmSelect;
    this.groupSelectBusinessDirections = groupSelectBusinessDirections;
    this.groupSelectLevels = groupSelectLevels;
    this.guideline = guideline;
    this.llSelectAll = llSelectAll;
    this.loading = loading;
    this.rvUsers = rvUsers;
    this.sbDirectorOfExecutor = sbDirectorOfExecutor;
    this.toolbar = toolbar;
    this.tvAvailableUsers = tvAvailableUsers;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLabelBusinessDirections = tvLabelBusinessDirections;
    this.tvLabelLevels = tvLabelLevels;
    this.tvSelectedUser = tvSelectedUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this form never attaches the view and never needs a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating so the same bind path runs whether or not the view ends up
    // in parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters. The first null stops
      // the scan, so later views are not checked and only one missing id is ever reported per
      // call.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSelectBusinessDirections;
      // The generic lookup casts to ParamButton at this assignment. A view of another class under
      // this id throws ClassCastException here, while an absent id yields null and reaches the
      // break.
      ParamButton btnSelectBusinessDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBusinessDirections == null) {
        break missingId;
      }

      id = R.id.btnSelectLevels;
      ParamButton btnSelectLevels = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLevels == null) {
        break missingId;
      }

      id = R.id.clFilters;
      // Searched inside rootView like the other children; a root that itself carried this id would
      // also satisfy the lookup, because the search starts at rootView.
      ConstraintLayout clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      id = R.id.fabConfirmSelect;
      FloatingActionButton fabConfirmSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabConfirmSelect == null) {
        break missingId;
      }

      id = R.id.groupSelectBusinessDirections;
      Group groupSelectBusinessDirections = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectBusinessDirections == null) {
        break missingId;
      }

      id = R.id.groupSelectLevels;
      Group groupSelectLevels = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectLevels == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.loading;
      // A missing loading overlay is reported only after the ten earlier lookups succeed, for
      // example when appBarLayout through llSelectAll are present.
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.sbDirectorOfExecutor;
      SwitchMaterial sbDirectorOfExecutor = ViewBindings.findChildViewById(rootView, id);
      if (sbDirectorOfExecutor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailableUsers;
      TextView tvAvailableUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableUsers == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvLabelBusinessDirections;
      TextView tvLabelBusinessDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBusinessDirections == null) {
        break missingId;
      }

      id = R.id.tvLabelLevels;
      TextView tvLabelLevels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLevels == null) {
        break missingId;
      }

      id = R.id.tvSelectedUser;
      TextView tvSelectedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedUser == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child was found.
      return new FragmentSelectUsersBinding((ConstraintLayout) rootView, appBarLayout, btnSelectAll,
          btnSelectBusinessDirections, btnSelectLevels, clFilters, fabConfirmSelect,
          groupSelectBusinessDirections, groupSelectLevels, guideline, llSelectAll, loading, rvUsers,
          sbDirectorOfExecutor, toolbar, tvAvailableUsers, tvEmptyMessage, tvLabelBusinessDirections,
          tvLabelLevels, tvSelectedUser);
    }
    // Id still holds the value assigned just before the failing lookup; that resource name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
