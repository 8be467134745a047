/*
 * Binds the item_chat_message layout into typed final fields. The layout has a ConstraintLayout
 * root holding a delete button, two divider views, a swipe-to-delete container and a MessageView.
 * inflate only builds the root and passes it to bind. bind finds the six children by id in a fixed
 * order and then either builds the instance or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.MessageView;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ConstraintLayout dividerUnreadMessages;

  /**
   * Typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View dividerUnreadMessagesInternal;

  @NonNull
  public final View dividerUsual;

  @NonNull
  public final ConstraintLayout layoutSwipeToDelete;

  @NonNull
  public final MessageView messageView;

  /**
   * Private, so every instance comes from bind, with all six children already found.
   */
  private ItemChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull ConstraintLayout dividerUnreadMessages,
      @NonNull View dividerUnreadMessagesInternal, @NonNull View dividerUsual,
      @NonNull ConstraintLayout layoutSwipeToDelete, @NonNull MessageView messageView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.dividerUnreadMessages = dividerUnreadMessages;
    this.dividerUnreadMessagesInternal = dividerUnreadMessagesInternal;
    this.dividerUsual = dividerUsual;
    this.layoutSwipeToDelete = layoutSwipeToDelete;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A given parent only supplies layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id. The code after
    // the block turns that id into the error message.
    missingId: {
      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.dividerUnreadMessages;
      ConstraintLayout dividerUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnreadMessages == null) {
        break missingId;
      }

      id = R.id.dividerUnreadMessagesInternal;
      View dividerUnreadMessagesInternal = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnreadMessagesInternal == null) {
        break missingId;
      }

      id = R.id.dividerUsual;
      View dividerUsual = ViewBindings.findChildViewById(rootView, id);
      if (dividerUsual == null) {
        break missingId;
      }

      id = R.id.layoutSwipeToDelete;
      ConstraintLayout layoutSwipeToDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeToDelete == null) {
        break missingId;
      }

      id = R.id.messageView;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have passed.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, btnDelete,
          dividerUnreadMessages, dividerUnreadMessagesInternal, dividerUsual, layoutSwipeToDelete,
          messageView);
    }
    // Builds the resource's full name from id so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
