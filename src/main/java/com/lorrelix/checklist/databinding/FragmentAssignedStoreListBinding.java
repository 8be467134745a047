/*
 * Wraps the fragment_assigned_store_list layout, a LinearLayout root with six child views: a
 * Spinner, a ProgressBar, a RecyclerView, a SwipeRefreshLayout, a Toolbar and a TextView. Callers
 * inflate through either inflate method or call bind on an existing tree. bind finds each child by
 * id in declaration order and returns a binding only when all six exist, otherwise it throws with
 * the first missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentAssignedStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner navSortOrder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvStores;

  /**
   * Found by id as a child, unlike the analytics layout, where the refresh layout is the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefreshStores;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoStores;

  private FragmentAssignedStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner navSortOrder, @NonNull ProgressBar progress, @NonNull RecyclerView rvStores,
      @NonNull SwipeRefreshLayout srlRefreshStores, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoStores) {
    this.rootView = rootView;
    this.navSortOrder = navSortOrder;
    this.progress = progress;
    this.rvStores = rvStores;
    this.srlRefreshStores = srlRefreshStores;
    this.toolbar = toolbar;
    this.tvNoStores = tvNoStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_assigned_store_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, since there is nothing to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignedStoreListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the exception reports exactly that
    // view.
    int id;
    missingId: {
      id = R.id.navSortOrder;
      Spinner navSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (navSortOrder == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.srlRefreshStores;
      // The type comes from this variable, so a view with this id that is not a SwipeRefreshLayout
      // fails with ClassCastException rather than null.
      SwipeRefreshLayout srlRefreshStores = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshStores == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoStores;
      TextView tvNoStores = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStores == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; any other root
      // type throws ClassCastException.
      return new FragmentAssignedStoreListBinding((LinearLayout) rootView, navSortOrder, progress,
          rvStores, srlRefreshStores, toolbar, tvNoStores);
    }
    // Turns the numeric id into its resource name so the message is readable; lookups after the
    // failing one are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
