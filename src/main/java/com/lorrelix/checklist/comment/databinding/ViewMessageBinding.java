/*
 * Binds view_message, which holds three content views (attachments, audio and text) along with the
 * sender's avatar, name, position and sending date. inflate adds the layout into the given parent
 * and binds the parent itself, so the binding's root is the caller's ViewGroup. bind collects all
 * seven children in a fixed order and constructs the binding only once every one is found; the
 * first lookup that returns null stops the search.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.AttachmentsMessageContentView;
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.AudioMessageContentView;
import com.lorrelix.checklist.comment.ui.chatdetails.adapter.view.TextMessageContentView;
import com.lorrelix.checklist.comment.ui.customviews.UserAvatarView;

public final class ViewMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AttachmentsMessageContentView attachmentsContent;

  @NonNull
  public final AudioMessageContentView audioContent;

  @NonNull
  public final UserAvatarView senderAvatar;

  @NonNull
  public final TextMessageContentView textContent;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPosition;

  @NonNull
  public final TextView tvSendingDate;

  private ViewMessageBinding(@NonNull View rootView,
      @NonNull AttachmentsMessageContentView attachmentsContent,
      @NonNull AudioMessageContentView audioContent, @NonNull UserAvatarView senderAvatar,
      @NonNull TextMessageContentView textContent, @NonNull TextView tvSenderName,
      @NonNull TextView tvSenderPosition, @NonNull TextView tvSendingDate) {
    this.rootView = rootView;
    this.attachmentsContent = attachmentsContent;
    this.audioContent = audioContent;
    this.senderAvatar = senderAvatar;
    this.textContent = textContent;
    this.tvSenderName = tvSenderName;
    this.tvSenderPosition = tvSenderPosition;
    this.tvSendingDate = tvSendingDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent from Java callers would otherwise reach the inflater; failing here names the
    // argument instead.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, and the inflater's return value is ignored
    // because bind reads the children back from parent.
    inflater.inflate(R.layout.view_message, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten just before each one; if both audioContent
    // and tvSendingDate were missing, the block stops at audioContent and only that name is
    // reported.
    missingId: {
      id = R.id.attachmentsContent;
      AttachmentsMessageContentView attachmentsContent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContent == null) {
        break missingId;
      }

      id = R.id.audioContent;
      AudioMessageContentView audioContent = ViewBindings.findChildViewById(rootView, id);
      if (audioContent == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      UserAvatarView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextMessageContentView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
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

      return new ViewMessageBinding(rootView, attachmentsContent, audioContent, senderAvatar,
          textContent, tvSenderName, tvSenderPosition, tvSendingDate);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
