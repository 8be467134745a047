/*
 * Binds the fragment_simple_timer layout: an ImageButton, a ConstraintLayout container, an
 * ImageView, a ProgressBar and two TextViews inside a ConstraintLayout root. inflate creates the
 * tree, and bind looks up six children by id and treats the root itself as clTimerWidget. The
 * private constructor keeps the views for callers. A missing child makes bind throw, naming the
 * resource of the first absent id.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.clockIn.R;

public final class FragmentSimpleTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnTimerWidget;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  /**
   * Refers to the root view, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTimerWidget;

  @NonNull
  public final ImageView iwTimerButtonState;

  @NonNull
  public final ProgressBar pbTimerChangeStatusProcess;

  @NonNull
  public final TextView tvShiftLabel;

  @NonNull
  public final TextView tvTimer;

  private FragmentSimpleTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnTimerWidget, @NonNull ConstraintLayout clButtonContainer,
      @NonNull ConstraintLayout clTimerWidget, @NonNull ImageView iwTimerButtonState,
      @NonNull ProgressBar pbTimerChangeStatusProcess, @NonNull TextView tvShiftLabel,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnTimerWidget = btnTimerWidget;
    this.clButtonContainer = clButtonContainer;
    this.clTimerWidget = clTimerWidget;
    this.iwTimerButtonState = iwTimerButtonState;
    this.pbTimerChangeStatusProcess = pbTimerChangeStatusProcess;
    this.tvShiftLabel = tvShiftLabel;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is true, so
   * parent may be null only when the flag is false.
   */
  @NonNull
  public static FragmentSimpleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTimerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTimerWidget;
      ImageButton btnTimerWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerWidget == null) {
        break missingId;
      }

      id = R.id.clButtonContainer;
      ConstraintLayout clButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clButtonContainer == null) {
        break missingId;
      }

      // The root is cast here, after btnTimerWidget and clButtonContainer are found. A root of
      // another type therefore throws ClassCastException only if those two lookups succeed; if
      // either is missing, the NullPointerException below is thrown instead.
      ConstraintLayout clTimerWidget = (ConstraintLayout) rootView;

      // Lookups resume in field order. For example, if tvShiftLabel is absent, tvTimer is never
      // checked.
      id = R.id.iwTimerButtonState;
      ImageView iwTimerButtonState = ViewBindings.findChildViewById(rootView, id);
      if (iwTimerButtonState == null) {
        break missingId;
      }

      id = R.id.pbTimerChangeStatusProcess;
      ProgressBar pbTimerChangeStatusProcess = ViewBindings.findChildViewById(rootView, id);
      if (pbTimerChangeStatusProcess == null) {
        break missingId;
      }

      id = R.id.tvShiftLabel;
      TextView tvShiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftLabel == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast again for rootView, so clTimerWidget and rootView hold the same
      // reference.
      return new FragmentSimpleTimerBinding((ConstraintLayout) rootView, btnTimerWidget,
          clButtonContainer, clTimerWidget, iwTimerButtonState, pbTimerChangeStatusProcess,
          tvShiftLabel, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
