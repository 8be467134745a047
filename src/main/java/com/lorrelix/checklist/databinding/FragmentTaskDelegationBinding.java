/*
 * Resolves the fifteen id-bearing views of fragment_task_delegation, a layout rooted at a
 * ConstraintLayout, into final fields. Inflation goes through inflate, which hands the new tree to
 * bind. bind checks the ids one at a time and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Callers reach the views through the
 * public fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.ParamButton;

public final class FragmentTaskDelegationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnDelegate;

  @NonNull
  public final SwitchMaterial btnSelectAll;

  @NonNull
  public final ParamButton btnSelectBusinessDirections;

  @NonNull
  public final ParamButton btnSelectLevels;

  @NonNull
  public final ConstraintLayout clFilters;

  /**
   * A Guideline is a view too, so it needs an id under the root like any other field, or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwitchMaterial smBecomeObserver;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailableUsers;

  @NonNull
  public final TextView tvLabelBusinessDirections;

  @NonNull
  public final TextView tvLabelLevels;

  @NonNull
  public final TextView tvNoUsersAvailableMessage;

  /**
   * Reachable only from bind, so every argument is already known to be non-null.
   */
  private FragmentTaskDelegationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnDelegate,
      @NonNull SwitchMaterial btnSelectAll, @NonNull ParamButton btnSelectBusinessDirections,
      @NonNull ParamButton btnSelectLevels, @NonNull ConstraintLayout clFilters,
      @NonNull Guideline guideline, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvUsers, @NonNull SwitchMaterial smBecomeObserver,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvailableUsers,
      @NonNull TextView tvLabelBusinessDirections, @NonNull TextView tvLabelLevels,
      @NonNull TextView tvNoUsersAvailableMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDelegate = btnDelegate;
    this.btnSelectAll = btnSelectAll;
    this.btnSelectBusinessDirections = btnSelectBusinessDirections;
    this.btnSelectLevels = btnSelectLevels;
    this.clFilters = clFilters;
    this.guideline = guideline;
    this.llSelectAll = llSelectAll;
    this.rvUsers = rvUsers;
    this.smBecomeObserver = smBecomeObserver;
    this.toolbar = toolbar;
    this.tvAvailableUsers = tvAvailableUsers;
    this.tvLabelBusinessDirections = tvLabelBusinessDirections;
    this.tvLabelLevels = tvLabelLevels;
    this.tvNoUsersAvailableMessage = tvNoUsersAvailableMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDelegationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is used only to build layout parameters, and
    // the add below is done by hand when attachToParent is true; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_task_delegation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDelegationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving the id of the missing view in id for
    // the error below.
    missingId: {
      // Ids are checked in this sequence; if both appBarLayout and rvUsers were absent, the error
      // names appBarLayout because its check runs first and stops the search.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDelegate;
      TextView btnDelegate = ViewBindings.findChildViewById(rootView, id);
      if (btnDelegate == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      SwitchMaterial btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSelectBusinessDirections;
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
      ConstraintLayout clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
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

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.smBecomeObserver;
      SwitchMaterial smBecomeObserver = ViewBindings.findChildViewById(rootView, id);
      if (smBecomeObserver == null) {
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

      // Final check; after it, all fifteen lookups have succeeded.
      id = R.id.tvNoUsersAvailableMessage;
      TextView tvNoUsersAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUsersAvailableMessage == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though every lookup succeeded.
      return new FragmentTaskDelegationBinding((ConstraintLayout) rootView, appBarLayout,
          btnDelegate, btnSelectAll, btnSelectBusinessDirections, btnSelectLevels, clFilters,
          guideline, llSelectAll, rvUsers, smBecomeObserver, toolbar, tvAvailableUsers,
          tvLabelBusinessDirections, tvLabelLevels, tvNoUsersAvailableMessage);
    }
    // Resolves the stored id to its resource name, so the exception reads "Missing required view
    // with ID: " followed by package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
