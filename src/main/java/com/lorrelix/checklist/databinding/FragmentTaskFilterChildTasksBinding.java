/*
 * Builds and holds the views of the fragment_task_filter_child_tasks layout. inflate creates the
 * view tree from the resource and passes its root to bind. bind looks up an apply button and four
 * text inputs (division, region, shop, status), each with its TextInputLayout container, and
 * stores them in final fields. Callers reach those fields directly and hand getRoot to the host.
 * The object keeps no state beyond these references, so each inflate or bind call returns a new
 * binding over the views it was given.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrelix.checklist.R;

public final class FragmentTaskFilterChildTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ConstraintLayout clChildTasksFilter;

  /**
   * Each edit field below is paired with the TextInputLayout field that follows it, and bind
   * requires both, so neither is null once an instance exists.
   */
  @NonNull
  public final TextInputEditText division;

  @NonNull
  public final TextInputLayout divisionContainer;

  @NonNull
  public final TextInputEditText region;

  @NonNull
  public final TextInputLayout regionContainer;

  @NonNull
  public final TextInputEditText shop;

  @NonNull
  public final TextInputLayout shopContainer;

  @NonNull
  public final TextInputEditText status;

  @NonNull
  public final TextInputLayout statusContainer;

  private FragmentTaskFilterChildTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout clChildTasksFilter,
      @NonNull TextInputEditText division, @NonNull TextInputLayout divisionContainer,
      @NonNull TextInputEditText region, @NonNull TextInputLayout regionContainer,
      @NonNull TextInputEditText shop, @NonNull TextInputLayout shopContainer,
      @NonNull TextInputEditText status, @NonNull TextInputLayout statusContainer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clChildTasksFilter = clChildTasksFilter;
    this.division = division;
    this.divisionContainer = divisionContainer;
    this.region = region;
    this.regionContainer = regionContainer;
    this.shop = shop;
    this.shopContainer = shopContainer;
    this.status = status;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskFilterChildTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskFilterChildTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout params from it, but
    // attachToRoot stays false so the call returns the layout's own root rather than the parent;
    // attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.fragment_task_filter_child_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskFilterChildTasksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming the last id looked up.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, R.id.btnApply);
      if (btnApply == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, and it
      // happens before the remaining lookups run.
      ConstraintLayout clChildTasksFilter = (ConstraintLayout) rootView;

      id = R.id.division;
      TextInputEditText division = ViewBindings.findChildViewById(rootView, R.id.division);
      if (division == null) {
        break missingId;
      }

      id = R.id.divisionContainer;
      TextInputLayout divisionContainer = ViewBindings.findChildViewById(rootView, R.id.divisionContainer);
      if (divisionContainer == null) {
        break missingId;
      }

      id = R.id.region;
      TextInputEditText region = ViewBindings.findChildViewById(rootView, R.id.region);
      if (region == null) {
        break missingId;
      }

      id = R.id.regionContainer;
      TextInputLayout regionContainer = ViewBindings.findChildViewById(rootView, R.id.regionContainer);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.shop;
      TextInputEditText shop = ViewBindings.findChildViewById(rootView, R.id.shop);
      if (shop == null) {
        break missingId;
      }

      id = R.id.shopContainer;
      TextInputLayout shopContainer = ViewBindings.findChildViewById(rootView, R.id.shopContainer);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextInputEditText status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      TextInputLayout statusContainer = ViewBindings.findChildViewById(rootView, R.id.statusContainer);
      if (statusContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentTaskFilterChildTasksBinding((ConstraintLayout) rootView, btnApply,
          clChildTasksFilter, division, divisionContainer, region, regionContainer, shop,
          shopContainer, status, statusContainer);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first absent view in lookup order. For example, if both region and shop are absent, the loop
    // stops at region and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
