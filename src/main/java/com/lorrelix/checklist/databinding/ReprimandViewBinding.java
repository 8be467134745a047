/*
 * Binds the reprimand layout: a ConstraintLayout root holding two Barrier helpers, an ImageView
 * and a TextView. Both inflate overloads end in bind, which looks up all four children by id,
 * barriers first. bind returns a binding only when every lookup succeeds and otherwise throws with
 * the missing id's resource name.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

/**
 * View binding for the reprimand view with its notifications button and count.
 */
public final class ReprimandViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier. It is found and held like the other views, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final TextView tvCount;

  private ReprimandViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier barrier7, @NonNull final Barrier barrier8,
      @NonNull final ImageView btnNotifications, @NonNull final TextView tvCount) {
    this.rootView = rootView;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.btnNotifications = btnNotifications;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReprimandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReprimandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the ConstraintLayout root, not parent. A
    // true attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.reprimand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReprimandViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block carries id to the error path. With barrier7 and barrier8 found but
    // btnNotifications missing, id is R.id.btnNotifications when the block exits, and tvCount is
    // never looked up.
    missingId: {
      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.barrier8;
      Barrier barrier8 = ViewBindings.findChildViewById(rootView, id);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      ImageView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casting the root happens only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ReprimandViewBinding((ConstraintLayout) rootView, barrier7, barrier8,
          btnNotifications, tvCount);
    }
    // getResourceName gives the id's package:type/entry form, which concat appends to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
