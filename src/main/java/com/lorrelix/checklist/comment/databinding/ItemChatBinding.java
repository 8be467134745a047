/*
 * Holds typed references to the views of the item_chat layout, whose root is a MaterialCardView.
 * Callers either inflate the layout, which always passes the new root on to bind, or call bind on
 * a view they already hold. bind finds each required child by id and hands the divider child to
 * DividerBinding.bind. The private constructor then sets every field once, and none of them
 * changes afterwards. If a child is missing, binding stops with a NullPointerException that names
 * the missing id.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.MessageCounterView;
import com.lorrelix.checklist.comment.ui.customviews.UserAvatarView;

public final class ItemChatBinding implements ViewBinding {
  /**
   * The inflated card itself. Callers reach it through getRoot, not through a public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding built from the divider child, not a raw view, so the divider's own children
   * are reached through it.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final Group groupLastMessage;

  @NonNull
  public final ImageView ivIsMuteIcon;

  @NonNull
  public final FrameLayout lastMessageLayout;

  @NonNull
  public final MessageCounterView messageCounterView;

  @NonNull
  public final UserAvatarView senderAvatar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoMessages;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPosition;

  @NonNull
  public final TextView tvSendingDate;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemChatBinding(@NonNull MaterialCardView rootView, @NonNull DividerBinding divider,
      @NonNull Group groupLastMessage, @NonNull ImageView ivIsMuteIcon,
      @NonNull FrameLayout lastMessageLayout, @NonNull MessageCounterView messageCounterView,
      @NonNull UserAvatarView senderAvatar, @NonNull TextView tvAudio,
      @NonNull TextView tvDescription, @NonNull TextView tvFile, @NonNull TextView tvImage,
      @NonNull TextView tvName, @NonNull TextView tvNoMessages, @NonNull TextView tvSenderName,
      @NonNull TextView tvSenderPosition, @NonNull TextView tvSendingDate, @NonNull TextView tvText,
      @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupLastMessage = groupLastMessage;
    this.ivIsMuteIcon = ivIsMuteIcon;
    this.lastMessageLayout = lastMessageLayout;
    this.messageCounterView = messageCounterView;
    this.senderAvatar = senderAvatar;
    this.tvAudio = tvAudio;
    this.tvDescription = tvDescription;
    this.tvFile = tvFile;
    this.tvImage = tvImage;
    this.tvName = tvName;
    this.tvNoMessages = tvNoMessages;
    this.tvSenderName = tvSenderName;
    this.tvSenderPosition = tvSenderPosition;
    this.tvSendingDate = tvSendingDate;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // where id still holds the lookup that failed. The lookups run in a fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only the views beneath rootView. A null result means no
      // descendant carries this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view becomes the root of its own binding, so any views inside it are resolved
      // by DividerBinding.bind, not here.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.groupLastMessage;
      Group groupLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (groupLastMessage == null) {
        break missingId;
      }

      id = R.id.ivIsMuteIcon;
      ImageView ivIsMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMuteIcon == null) {
        break missingId;
      }

      id = R.id.lastMessageLayout;
      FrameLayout lastMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageLayout == null) {
        break missingId;
      }

      id = R.id.messageCounterView;
      MessageCounterView messageCounterView = ViewBindings.findChildViewById(rootView, id);
      if (messageCounterView == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      UserAvatarView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoMessages;
      TextView tvNoMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessages == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderPosition;
      TextView tvSenderPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPosition == null) {
        break missingId;
      }

      id = R.id.tvSendingDate;
      TextView tvSendingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingDate == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires rootView to be a MaterialCardView. Any other root type fails here with
      // ClassCastException, and only after every lookup has succeeded.
      return new ItemChatBinding((MaterialCardView) rootView, binding_divider, groupLastMessage,
          ivIsMuteIcon, lastMessageLayout, messageCounterView, senderAvatar, tvAudio, tvDescription,
          tvFile, tvImage, tvName, tvNoMessages, tvSenderName, tvSenderPosition, tvSendingDate,
          tvText, tvVideo);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops any one of these views therefore fails at bind time, and no binding is
    // ever created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
