/*
 * Binds the item_building_message_attachment layout: bind finds four attachment views of custom
 * classes and one AppCompatImageView below the FrameLayout root and stores them in public final
 * fields. Each lookup also requires the view under its id to be of the field's class, and a
 * mismatch throws ClassCastException at that lookup. A missing id instead ends bind with a
 * NullPointerException naming that id.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AudioAttachmentView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.FileAttachmentView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.ImageAttachmentView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.VideoAttachmentView;

public final class ItemBuildingMessageAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AudioAttachmentView, so callers use its own methods directly; the other three
   * attachment fields work the same way with their own classes.
   */
  @NonNull
  public final AudioAttachmentView audioAttachment;

  @NonNull
  public final FileAttachmentView fileAttachment;

  @NonNull
  public final ImageAttachmentView imageAttachment;

  @NonNull
  public final AppCompatImageView ivRemoveAttachment;

  @NonNull
  public final VideoAttachmentView videoAttachment;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ItemBuildingMessageAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull AudioAttachmentView audioAttachment, @NonNull FileAttachmentView fileAttachment,
      @NonNull ImageAttachmentView imageAttachment,
      @NonNull AppCompatImageView ivRemoveAttachment,
      @NonNull VideoAttachmentView videoAttachment) {
    this.rootView = rootView;
    this.audioAttachment = audioAttachment;
    this.fileAttachment = fileAttachment;
    this.imageAttachment = imageAttachment;
    this.ivRemoveAttachment = ivRemoveAttachment;
    this.videoAttachment = videoAttachment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from one, and are left to whoever
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingMessageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the item root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_building_message_attachment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingMessageAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from audioAttachment to videoAttachment, and the first one that
    // is null sets the id reported in the message.
    missingId: {
      id = R.id.audioAttachment;
      // A view under this id that is not an AudioAttachmentView throws ClassCastException here
      // instead of breaking to the NullPointerException.
      AudioAttachmentView audioAttachment = ViewBindings.findChildViewById(rootView, id);
      if (audioAttachment == null) {
        break missingId;
      }

      id = R.id.fileAttachment;
      FileAttachmentView fileAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fileAttachment == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      ImageAttachmentView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.ivRemoveAttachment;
      AppCompatImageView ivRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAttachment == null) {
        break missingId;
      }

      id = R.id.videoAttachment;
      VideoAttachmentView videoAttachment = ViewBindings.findChildViewById(rootView, id);
      if (videoAttachment == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails after all five
      // lookups have passed.
      return new ItemBuildingMessageAttachmentBinding((FrameLayout) rootView, audioAttachment,
          fileAttachment, imageAttachment, ivRemoveAttachment, videoAttachment);
    }
    // The exception message gives the full resource name, e.g.
    // "com.lorrelix.checklist.comment:id/videoAttachment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
