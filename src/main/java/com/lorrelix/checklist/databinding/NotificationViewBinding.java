/*
 * Wraps the notification_view layout: a ConstraintLayout root with two Barrier helpers, a
 * notifications ImageView and an unread-count TextView. inflate produces the layout and passes the
 * root to bind. bind resolves the four children by id in field order and throws on the first one
 * absent. A binding therefore always holds every child.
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

public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barriers are layout helpers, but bind requires them like any visible view. Dropping either
   * id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final TextView tvUnreadMessagesAmount;

  private NotificationViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier7,
      @NonNull Barrier barrier8, @NonNull ImageView btnNotifications,
      @NonNull TextView tvUnreadMessagesAmount) {
    this.rootView = rootView;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.btnNotifications = btnNotifications;
    this.tvUnreadMessagesAmount = tvUnreadMessagesAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand only when asked. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // barrier7 and barrier8 are tried first. If a barrier and a visible view are both missing,
      // the barrier is the one reported.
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

      // tvUnreadMessagesAmount is the last lookup, so it is named only when the other three exist.
      id = R.id.tvUnreadMessagesAmount;
      TextView tvUnreadMessagesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessagesAmount == null) {
        break missingId;
      }

      // Built only when all four lookups succeed. The cast requires a ConstraintLayout root.
      return new NotificationViewBinding((ConstraintLayout) rootView, barrier7, barrier8,
          btnNotifications, tvUnreadMessagesAmount);
    }
    // Turns the id of the failed lookup into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
