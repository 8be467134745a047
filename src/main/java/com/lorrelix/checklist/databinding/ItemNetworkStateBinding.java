/*
 * Binds the item_network_state layout, a ConstraintLayout with a retry AppCompatButton, a
 * ProgressBar and an AppCompatTextView for a message. bind looks the three up by id in that order
 * inside a labeled block. On the first miss it breaks out to one shared throw that names the
 * missing id. Both inflate overloads create the view and delegate to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemNetworkStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemNetworkStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this item's own view, which bind expects; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkStateBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the child that came back null, so the single throw after the
    // block reports the right one. The return inside the block is the only other exit.
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // all three children were found.
      return new ItemNetworkStateBinding((ConstraintLayout) rootView, btnRetry, progressBar,
          tvMessage);
    }
    // For example, a layout without progressBar leaves id at R.id.progressBar, and the message
    // ends with its id/progressBar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
