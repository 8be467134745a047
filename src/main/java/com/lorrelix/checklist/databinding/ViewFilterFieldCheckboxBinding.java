/*
 * Gives typed access to the check box and title text in the view_filter_field_checkbox layout,
 * with the root doubling as the root field. inflate builds the tree and hands it to bind. bind
 * resolves the two children by id and throws, naming the first missing one, if either lookup
 * fails.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ViewFilterFieldCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox tvCheckBox;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterFieldCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull CheckBox tvCheckBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvCheckBox = tvCheckBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if given,
    // only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.view_filter_field_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterFieldCheckboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCheckBox;
      // The lookup searches below the root, not the root itself. If the view with this id is not a
      // CheckBox, the assignment throws ClassCastException.
      CheckBox tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewFilterFieldCheckboxBinding((ConstraintLayout) rootView, root, tvCheckBox,
          tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null, e.g. tvTitle
    // when the check box exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
