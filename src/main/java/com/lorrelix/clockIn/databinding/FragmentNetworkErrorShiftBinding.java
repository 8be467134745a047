/*
 * Binds the fragment_network_error_shift layout: a ConstraintLayout root with a MaterialButton and
 * two TextViews. inflate produces the tree, and bind resolves the three children in the order
 * exitBtn, warningTimerTv, warningTv. The private constructor then stores them for callers to use
 * through the public fields and getRoot.
 */
package com.lorrelix.clockIn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.clockIn.R;

public final class FragmentNetworkErrorShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitBtn;

  @NonNull
  public final TextView warningTimerTv;

  @NonNull
  public final TextView warningTv;

  /**
   * Only bind calls this, and only after every view has been found, so none of the stored
   * references is null.
   */
  private FragmentNetworkErrorShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitBtn, @NonNull TextView warningTimerTv,
      @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.warningTimerTv = warningTimerTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, the root is added
   * with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNetworkErrorShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_network_error_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkErrorShiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If exitBtn is missing, the block is left at once, and the error names exitBtn even when the
    // other two views are also absent.
    missingId: {
      id = R.id.exitBtn;
      MaterialButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.warningTimerTv;
      TextView warningTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTimerTv == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      return new FragmentNetworkErrorShiftBinding((ConstraintLayout) rootView, exitBtn,
          warningTimerTv, warningTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
