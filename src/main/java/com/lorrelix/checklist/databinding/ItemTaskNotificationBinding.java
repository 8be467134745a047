/*
 * Binds the item_task_notification layout: inflate builds the tree, and bind stores the two image
 * views and the title, found under a ConstraintLayout root, in final fields. A missing id makes
 * bind throw with that id's resource name, so a returned binding always has all three views.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemTaskNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmail, @NonNull ImageView ivPush, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivPush = ivPush;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. Attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_task_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivEmail, ivPush, then tvTitle, and the first absent one is the one reported.
    missingId: {
      id = R.id.ivEmail;
      ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPush;
      ImageView ivPush = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTaskNotificationBinding((ConstraintLayout) rootView, ivEmail, ivPush, tvTitle);
    }
    // id still holds the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
