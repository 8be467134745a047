/*
 * Exposes the priority selection layout's list and warning text as typed fields. inflate creates
 * the layout and bind looks up both views, returning the holder or throwing a NullPointerException
 * that names the first id not found.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentPrioritySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView warningTv;

  private FragmentPrioritySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrioritySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrioritySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_priority_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrioritySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked first, so if both views are missing the error names recyclerView,
      // not warningTv.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new FragmentPrioritySelectionBinding((ConstraintLayout) rootView, recyclerView,
          warningTv);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
