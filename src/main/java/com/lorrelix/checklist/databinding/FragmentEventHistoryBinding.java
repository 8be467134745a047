/*
 * Exposes the fragment_event_history layout under a ConstraintLayout root. Its fields are two
 * Chips, a ChipGroup, a RecyclerView, a SwipeRefreshLayout, a HorizontalScrollView, a Toolbar and
 * an AppBarLayout. bind finds each one separately as a descendant of the root, whatever nesting
 * the layout gives them. It throws on the first missing id, and callers reach every view through
 * the fields.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lorrelix.checklist.R;

public final class FragmentEventHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chipChecklist and chipTask are found directly from the root, not through chipGroup. Moving a
   * chip out of the group therefore does not break bind.
   */
  @NonNull
  public final Chip chipChecklist;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipTask;

  /**
   * The RecyclerView is found on its own; it is not reached through refreshLayout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A layout using the
   * platform class would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The AppBarLayout is stored separately from toolbar, so callers can reach either one directly.
   */
  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentEventHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipChecklist, @NonNull ChipGroup chipGroup, @NonNull Chip chipTask,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull HorizontalScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.chipChecklist = chipChecklist;
    this.chipGroup = chipGroup;
    this.chipTask = chipTask;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout parameters. addView
    // attaches explicitly when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The eight lookups follow field order. If chipGroup is missing, the chips after it are never
    // searched, and the error names chipGroup even when chipTask is also absent.
    missingId: {
      id = R.id.chipChecklist;
      Chip chipChecklist = ViewBindings.findChildViewById(rootView, id);
      if (chipChecklist == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipTask;
      Chip chipTask = ViewBindings.findChildViewById(rootView, id);
      if (chipTask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout needs its own id lookup; it is not taken from recyclerView's parent.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The remaining arguments follow the
      // constructor's parameter order.
      return new FragmentEventHistoryBinding((ConstraintLayout) rootView, chipChecklist, chipGroup,
          chipTask, recyclerView, refreshLayout, scrollView, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
