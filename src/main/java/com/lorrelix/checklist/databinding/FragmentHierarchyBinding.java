/*
 * Wraps the views of the fragment_hierarchy layout behind typed fields. Its ConstraintLayout root
 * holds a filters area with a ParamButton, a Group and a label, and a select-all row with a
 * CheckBox. It also holds scroll containers, a loading FrameLayout, a confirm button and several
 * texts. Both inflate overloads end in bind, which looks up the sixteen ids in a fixed order and
 * builds the holder only when all were found. The first missing id stops binding with a
 * NullPointerException that carries its resource name.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.ParamButton;

public final class FragmentHierarchyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParamButton btnSelectBusinessDirections;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clFilters;

  /**
   * Looked up by id as a RelativeLayout. Since the root is a ConstraintLayout, this is always a
   * different view from rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton fabConfirmSelect;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, yet bind
   * requires it like any drawn view.
   */
  @NonNull
  public final Group groupSelectBusinessDirections;

  /**
   * A ConstraintLayout positioning helper that draws nothing. It is still a required lookup, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HorizontalScrollView hswSelectedUsers;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAvailableUsers;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLabelBusinessDirections;

  /**
   * Differs from tvSelectedUsers by one letter. Each has its own id and lookup, and either one
   * missing stops binding.
   */
  @NonNull
  public final TextView tvSelectedUser;

  @NonNull
  public final TextView tvSelectedUsers;

  /**
   * Private: bind is the sole caller, after all sixteen views were found, so each field holds a
   * view from the layout.
   */
  private FragmentHierarchyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParamButton btnSelectBusinessDirections, @NonNull CheckBox cbSelectAll,
      @NonNull ConstraintLayout clFilters, @NonNull RelativeLayout container,
      @NonNull FloatingActionButton fabConfirmSelect,
      @NonNull Group groupSelectBusinessDirections, @NonNull Guideline guideline,
      @NonNull HorizontalScrollView hswSelectedUsers, @NonNull LinearLayout llSelectAll,
      @NonNull FrameLayout loading, @NonNull ScrollView scrollView,
      @NonNull TextView tvAvailableUsers, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvLabelBusinessDirections, @NonNull TextView tvSelectedUser,
      @NonNull TextView tvSelectedUsers) {
    this.rootView = rootView;
    this.btnSelectBusinessDirections = btnSelectBusinessDirections;
    this.cbSelectAll = cbSelectAll;
    this.clFilters = clFilters;
    this.container = container;
    this.fabConfirmSelect = fabConfirmSelect;
    this.groupSelectBusinessDirections = groupSelectBusinessDirections;
    this.guideline = guideline;
    this.hswSelectedUsers = hswSelectedUsers;
    this.llSelectAll = llSelectAll;
    this.loading = loading;
    this.scrollView = scrollView;
    this.tvAvailableUsers = tvAvailableUsers;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLabelBusinessDirections = tvLabelBusinessDirections;
    this.tvSelectedUser = tvSelectedUser;
    this.tvSelectedUsers = tvSelectedUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the layout root itself comes back and parent
    // only supplies its layout parameters. With attachToParent true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_hierarchy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHierarchyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSelectBusinessDirections;
      // ParamButton is the app's own view class. The typed lookup throws ClassCastException if the
      // view under this id is of another class, before the null check is reached.
      ParamButton btnSelectBusinessDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBusinessDirections == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.clFilters;
      ConstraintLayout clFilters = ViewBindings.findChildViewById(rootView, id);
      if (clFilters == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hswSelectedUsers;
      HorizontalScrollView hswSelectedUsers = ViewBindings.findChildViewById(rootView, id);
      if (hswSelectedUsers == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.loading;
      // Required like the others, even though it is a plain FrameLayout; a layout without this id
      // fails binding here.
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tvSelectedUser;
      TextView tvSelectedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedUser == null) {
        break missingId;
      }

      id = R.id.tvSelectedUsers;
      TextView tvSelectedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedUsers == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. If a child is missing, the
      // NullPointerException below wins over any ClassCastException from a wrong root type.
      return new FragmentHierarchyBinding((ConstraintLayout) rootView, btnSelectBusinessDirections,
          cbSelectAll, clFilters, container, fabConfirmSelect, groupSelectBusinessDirections,
          guideline, hswSelectedUsers, llSelectAll, loading, scrollView, tvAvailableUsers,
          tvEmptyMessage, tvLabelBusinessDirections, tvSelectedUser, tvSelectedUsers);
    }
    // id holds the last value assigned before the break. For example, if tvEmptyMessage and
    // tvSelectedUser are both missing, tvEmptyMessage comes first in the order above and is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
