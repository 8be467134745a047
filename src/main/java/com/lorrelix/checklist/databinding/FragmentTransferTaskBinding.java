/*
 * Holds typed references to the error text, progress bar and retry button of the transfer task
 * screen under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the holder or throws, naming the first id it could not find. A
 * returned binding therefore never carries a null view.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentTransferTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final Button retry;

  private FragmentTransferTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView error, @NonNull ProgressBar loader, @NonNull Button retry) {
    this.rootView = rootView;
    this.error = error;
    this.loader = loader;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params and return the inflated
    // root itself. The view is added to parent afterwards, and only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferTaskBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still set
    // to the lookup that failed. For example, a layout lacking loader yields a message with the
    // resource name of R.id.loader.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentTransferTaskBinding((ConstraintLayout) rootView, error, loader, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
