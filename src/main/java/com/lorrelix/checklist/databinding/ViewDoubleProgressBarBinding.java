/*
 * Binds a layout whose root is a ConstraintLayout and exposes one child ProgressBar found by id.
 * inflate creates the root detached, adds it to a parent only when asked, and hands it to bind.
 * bind fails with the missing view's resource name if the bar is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ViewDoubleProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarBackground;

  private ViewDoubleProgressBarBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewDoubleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoubleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the inflated root, not the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_double_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoubleProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means progressBarBackground is missing.
    missingId: {
      id = R.id.progressBarBackground;
      ProgressBar progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      // Only the progressBarBackground child is bound; the root must be a ConstraintLayout or the
      // cast throws.
      return new ViewDoubleProgressBarBinding((ConstraintLayout) rootView, progressBarBackground);
    }
    // id still equals R.id.progressBarBackground here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
