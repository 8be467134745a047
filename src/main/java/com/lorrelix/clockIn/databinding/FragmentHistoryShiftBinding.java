/*
 * Holds typed references to the views of the fragment_history_shift layout: a ConstraintLayout
 * root, a Toolbar and a title TextView, a RecyclerView, and a Group with an ImageView and two
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id and either fails on the first one that is absent or hands every view to the private
 * constructor. Callers then reach the tree through getRoot or the public final fields.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.clockIn.R;

public final class FragmentHistoryShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNetworkError;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final RecyclerView rvShiftsHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNetworkErrorMessage;

  @NonNull
  public final TextView tvNetworkErrorTitle;

  /**
   * Private, so bind is the only way to get an instance; each field is set once here from a view
   * that bind has already checked for null.
   */
  private FragmentHistoryShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNetworkError, @NonNull ImageView ivNetworkError,
      @NonNull RecyclerView rvShiftsHistory, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvNetworkErrorMessage,
      @NonNull TextView tvNetworkErrorTitle) {
    this.rootView = rootView;
    this.groupNetworkError = groupNetworkError;
    this.ivNetworkError = ivNetworkError;
    this.rvShiftsHistory = rvShiftsHistory;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNetworkErrorMessage = tvNetworkErrorMessage;
    this.tvNetworkErrorTitle = tvNetworkErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is left to addView
    // below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_history_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryShiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so a break leaves id at the first view not found.
    // Lookups follow field-name order, so if rvShiftsHistory and toolbar were both absent, the
    // error would name rvShiftsHistory.
    missingId: {
      id = R.id.groupNetworkError;
      Group groupNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (groupNetworkError == null) {
        break missingId;
      }

      id = R.id.ivNetworkError;
      ImageView ivNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.rvShiftsHistory;
      RecyclerView rvShiftsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftsHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkErrorMessage;
      TextView tvNetworkErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvNetworkErrorTitle;
      TextView tvNetworkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHistoryShiftBinding((ConstraintLayout) rootView, groupNetworkError,
          ivNetworkError, rvShiftsHistory, toolbar, toolbarTitle, tvNetworkErrorMessage,
          tvNetworkErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
