/*
 * Binds the attachment item layout: a ConstraintLayout root, one card, four images and four text
 * views. inflate inflates the layout unattached, attaches it by hand if asked and calls bind. bind
 * takes the root as the attachment field, then looks up nine children by id in a fixed order. The
 * first one missing ends the labeled block, and the method throws a NullPointerException that
 * names that id. Only when all nine are found does it build the binding, whose public final fields
 * callers read directly.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemQuestionAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child found by lookup.
   */
  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final TextView dateAttachment;

  @NonNull
  public final TextView datePhoto;

  @NonNull
  public final ImageView deleteAttachment;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView itemAttachment;

  @NonNull
  public final ImageView photoSource;

  @NonNull
  public final TextView typeAttachment;

  @NonNull
  public final TextView videoDuration;

  private ItemQuestionAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull CardView cardVideo,
      @NonNull TextView dateAttachment, @NonNull TextView datePhoto,
      @NonNull ImageView deleteAttachment, @NonNull ImageView imageVideo,
      @NonNull ImageView itemAttachment, @NonNull ImageView photoSource,
      @NonNull TextView typeAttachment, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.cardVideo = cardVideo;
    this.dateAttachment = dateAttachment;
    this.datePhoto = datePhoto;
    this.deleteAttachment = deleteAttachment;
    this.imageVideo = imageVideo;
    this.itemAttachment = itemAttachment;
    this.photoSource = photoSource;
    this.typeAttachment = typeAttachment;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent,
    // if given, still supplies layout parameters; with attachToParent true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.item_question_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAttachmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with a ClassCastException
      // before any lookup is made.
      ConstraintLayout attachment = (ConstraintLayout) rootView;
      id = R.id.cardVideo;
      // Lookup order decides the reported id: if both cardVideo and videoDuration are absent, the
      // error names cardVideo, since the block is left at the first null.
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }
      id = R.id.dateAttachment;
      TextView dateAttachment = ViewBindings.findChildViewById(rootView, id);
      if (dateAttachment == null) {
        break missingId;
      }
      id = R.id.datePhoto;
      TextView datePhoto = ViewBindings.findChildViewById(rootView, id);
      if (datePhoto == null) {
        break missingId;
      }
      id = R.id.deleteAttachment;
      ImageView deleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachment == null) {
        break missingId;
      }
      id = R.id.imageVideo;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }
      id = R.id.itemAttachment;
      ImageView itemAttachment = ViewBindings.findChildViewById(rootView, id);
      if (itemAttachment == null) {
        break missingId;
      }
      id = R.id.photoSource;
      ImageView photoSource = ViewBindings.findChildViewById(rootView, id);
      if (photoSource == null) {
        break missingId;
      }
      id = R.id.typeAttachment;
      TextView typeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (typeAttachment == null) {
        break missingId;
      }
      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; rootView is cast again for the
      // private root field.
      return new ItemQuestionAttachmentBinding((ConstraintLayout) rootView, attachment, cardVideo,
          dateAttachment, datePhoto, deleteAttachment, imageVideo, itemAttachment, photoSource,
          typeAttachment, videoDuration);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.lorrelix.checklist:id/videoDuration", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at the bind call rather than later, when a field
    // that would have been null is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
