/*
 * Binds the fragment_authors_task layout to typed fields. inflate loads the layout and hands its
 * root to bind, which finds the progress bar, recycler view and filter text below the root and
 * stores them with the root. Lookups run in a fixed order, and the first missing id stops binding
 * with a NullPointerException naming that id. The container field is the root view itself rather
 * than a separate child, so container and getRoot() return the same object.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentAuthorsTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbReturnTask;

  @NonNull
  public final RecyclerView rvManualTaskInfo;

  @NonNull
  public final TextView tvFilters;

  private FragmentAuthorsTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar pbReturnTask,
      @NonNull RecyclerView rvManualTaskInfo, @NonNull TextView tvFilters) {
    this.rootView = rootView;
    this.container = container;
    this.pbReturnTask = pbReturnTask;
    this.rvManualTaskInfo = rvManualTaskInfo;
    this.tvFilters = tvFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so parent only supplies
    // layout parameters here; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_authors_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorsTaskBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // The root is cast rather than searched for, so bind throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pbReturnTask;
      ProgressBar pbReturnTask = ViewBindings.findChildViewById(rootView, id);
      if (pbReturnTask == null) {
        break missingId;
      }

      id = R.id.rvManualTaskInfo;
      RecyclerView rvManualTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvManualTaskInfo == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      return new FragmentAuthorsTaskBinding((ConstraintLayout) rootView, container, pbReturnTask,
          rvManualTaskInfo, tvFilters);
    }
    // id still holds the last id tried, for example R.id.rvManualTaskInfo when the recycler view
    // is absent, and getResourceName turns it into a name of the form package:id/rvManualTaskInfo
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
