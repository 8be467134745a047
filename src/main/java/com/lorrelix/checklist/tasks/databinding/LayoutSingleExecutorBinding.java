/*
 * Binds the layout_single_executor layout, a ConstraintLayout root with two text views.
 * ItemTaskCanbanBinding.bind calls bind here with the sub-view it found under
 * R.id.layoutSingleExecutor, while inflate creates the layout alone. Both children are required
 * and are looked up in order, so if both are absent only tvExecutor is reported.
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

public final class LayoutSingleExecutorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExecutor;

  @NonNull
  public final TextView tvExecutorLabel;

  private LayoutSingleExecutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExecutor, @NonNull TextView tvExecutorLabel) {
    this.rootView = rootView;
    this.tvExecutor = tvExecutor;
    this.tvExecutorLabel = tvExecutorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleExecutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleExecutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_single_executor, parent, false);
    // parent must not be null when attachToParent is true, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleExecutorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Two lookups: the first miss breaks out with id naming the absent view, and the second is
    // then never tried.
    missingId: {
      id = R.id.tvExecutor;
      TextView tvExecutor = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutor == null) {
        break missingId;
      }

      id = R.id.tvExecutorLabel;
      TextView tvExecutorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutSingleExecutorBinding((ConstraintLayout) rootView, tvExecutor,
          tvExecutorLabel);
    }
    // Builds the message from the resource name of the last id assigned, which is always the
    // failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
