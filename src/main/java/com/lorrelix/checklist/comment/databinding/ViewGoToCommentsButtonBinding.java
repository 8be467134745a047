/*
 * Binds the view_go_to_comments_button layout: a ConstraintLayout root holding a
 * MessageCounterView and a title TextView. Callers can inflate it detached or attached through the
 * three-argument inflate, or wrap an existing view with bind. Every path ends in bind, which must
 * find both children before a binding exists.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.MessageCounterView;

public final class ViewGoToCommentsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageCounterView messageCounterView;

  @NonNull
  public final TextView tvTitle;

  private ViewGoToCommentsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageCounterView messageCounterView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.messageCounterView = messageCounterView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoToCommentsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoToCommentsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below; a non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_go_to_comments_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoToCommentsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // messageCounterView is checked first, so a layout missing both children reports
      // messageCounterView.
      id = R.id.messageCounterView;
      MessageCounterView messageCounterView = ViewBindings.findChildViewById(rootView, id);
      if (messageCounterView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout so getRoot can return that type; a root of another
      // type throws a ClassCastException here.
      return new ViewGoToCommentsButtonBinding((ConstraintLayout) rootView, messageCounterView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
