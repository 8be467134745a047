/*
 * Binds the layout_multiple_executors layout: a ConstraintLayout root with a DoubleProgressBar and
 * four text views. It can be created on its own through inflate. It can also be nested, when
 * ItemTaskCanbanBinding.bind passes in the already inflated sub-view it found under
 * R.id.layoutMultipleExecutors. bind checks the five children in declaration order and throws on
 * the first one missing, naming its resource.
 */
package com.lorrelix.checklist.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.tasks.R;
import com.lorrelix.checklist.tasks.ui.views.DoubleProgressBar;

public final class LayoutMultipleExecutorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleProgressBar pbTaskExecutionProgress;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvApprovedLabel;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvFinishedLabel;

  private LayoutMultipleExecutorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleProgressBar pbTaskExecutionProgress, @NonNull TextView tvApproved,
      @NonNull TextView tvApprovedLabel, @NonNull TextView tvFinished,
      @NonNull TextView tvFinishedLabel) {
    this.rootView = rootView;
    this.pbTaskExecutionProgress = pbTaskExecutionProgress;
    this.tvApproved = tvApproved;
    this.tvApprovedLabel = tvApprovedLabel;
    this.tvFinished = tvFinished;
    this.tvFinishedLabel = tvFinishedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleExecutorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleExecutorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attaching to parent
    // happens below only when asked.
    View root = inflater.inflate(R.layout.layout_multiple_executors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleExecutorsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // When nested, rootView is the sub-view taken from the item layout, so ids are searched only
    // beneath it. Views of the enclosing item are not matched here.
    missingId: {
      id = R.id.pbTaskExecutionProgress;
      // The lookup's generic result is assigned to DoubleProgressBar, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      DoubleProgressBar pbTaskExecutionProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTaskExecutionProgress == null) {
        break missingId;
      }

      id = R.id.tvApproved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tvApprovedLabel;
      TextView tvApprovedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedLabel == null) {
        break missingId;
      }

      id = R.id.tvFinished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tvFinishedLabel;
      TextView tvFinishedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new LayoutMultipleExecutorsBinding((ConstraintLayout) rootView,
          pbTaskExecutionProgress, tvApproved, tvApprovedLabel, tvFinished, tvFinishedLabel);
    }
    // id still holds the lookup that broke out, e.g. R.id.tvApprovedLabel when the first two
    // children exist but that label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
