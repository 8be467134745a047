/*
 * Binds the view_double_progress_bar_task layout: a ConstraintLayout root with one required
 * ProgressBar child. inflate builds the tree and bind checks for the child, so a binding exists
 * only when that child is present.
 */
package com.lorrelix.checklist.tasks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.tasks.R;

public final class ViewDoubleProgressBarTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; the root itself is reachable through getRoot.
   */
  @NonNull
  public final ProgressBar progressBarBackground;

  private ViewDoubleProgressBarTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarBackground) {
    this.rootView = rootView;
    this.progressBarBackground = progressBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoubleProgressBarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleProgressBarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.view_double_progress_bar_task, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleProgressBarTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Even with a single lookup, a miss breaks out of the block with id set to
    // R.id.progressBarBackground, and that resource name goes into the exception.
    missingId: {
      id = R.id.progressBarBackground;
      ProgressBar progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewDoubleProgressBarTaskBinding((ConstraintLayout) rootView,
          progressBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
