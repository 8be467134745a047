/*
 * Binds the selected-users screen: an app bar with toolbar, a list, a remove-all row, a count and
 * empty-message texts, a confirm button, and an embedded loading layout. Inflate produces the tree
 * and calls bind, which resolves each child by id in order. Bind throws with the first absent id's
 * resource name, and otherwise fills the immutable fields through the private constructor. The
 * loading entry is resolved in two steps: the included root is found by id, then wrapped by
 * LayoutLoadingBinding.bind, so the field holds that nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;

public final class FragmentSelectedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fabConfirmSelect;

  @NonNull
  public final LinearLayout llRemoveAll;

  /**
   * A nested binding rather than a view, so the overlay's own children are reached as loading's
   * fields, and the overlay root through loading.getRoot().
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvSelectedUsersCount;

  private FragmentSelectedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fabConfirmSelect,
      @NonNull LinearLayout llRemoveAll, @NonNull LayoutLoadingBinding loading,
      @NonNull RecyclerView rvUsers, @NonNull Toolbar toolbar, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvRemoveAll, @NonNull TextView tvSelectedUsersCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fabConfirmSelect = fabConfirmSelect;
    this.llRemoveAll = llRemoveAll;
    this.loading = loading;
    this.rvUsers = rvUsers;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvRemoveAll = tvRemoveAll;
    this.tvSelectedUsersCount = tvSelectedUsersCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root is detached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selected_users, parent, false);
    // Adding after inflation keeps bind working on the same tree either way; attachToParent true
    // requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fabConfirmSelect;
      FloatingActionButton fabConfirmSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabConfirmSelect == null) {
        break missingId;
      }

      id = R.id.llRemoveAll;
      LinearLayout llRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveAll == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed as a plain View because only its presence is checked here; the nested binding below
      // decides how that view is read.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the rvUsers lookup, so anything this call throws comes before any later
      // missing-view check in this method.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvRemoveAll;
      TextView tvRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tvSelectedUsersCount;
      TextView tvSelectedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedUsersCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after every lookup and the
      // nested bind have succeeded.
      return new FragmentSelectedUsersBinding((ConstraintLayout) rootView, appBar,
          fabConfirmSelect, llRemoveAll, binding_loading, rvUsers, toolbar, tvEmptyMessage,
          tvRemoveAll, tvSelectedUsersCount);
    }
    // Reached only through a break, which always leaves id set to the lookup that returned null;
    // its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
