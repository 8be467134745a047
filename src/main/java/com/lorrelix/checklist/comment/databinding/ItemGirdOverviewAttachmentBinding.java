/*
 * Binds item_gird_overview_attachment, whose ConstraintLayout root holds one view for each of four
 * attachment kinds: audio, file, image and video. All four are required. bind resolves them in
 * that order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. inflate only creates the root and forwards it to bind, so both entry
 * points share the same checks.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AudioAttachmentView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.FileAttachmentView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.ImageAttachmentView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.VideoAttachmentView;

public final class ItemGirdOverviewAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioAttachmentView audioAttachment;

  @NonNull
  public final FileAttachmentView fileAttachment;

  @NonNull
  public final ImageAttachmentView imageAttachment;

  @NonNull
  public final VideoAttachmentView videoAttachment;

  /**
   * Reached only from bind, so all four attachment views passed in are known to be non-null.
   */
  private ItemGirdOverviewAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioAttachmentView audioAttachment, @NonNull FileAttachmentView fileAttachment,
      @NonNull ImageAttachmentView imageAttachment, @NonNull VideoAttachmentView videoAttachment) {
    this.rootView = rootView;
    this.audioAttachment = audioAttachment;
    this.fileAttachment = fileAttachment;
    this.imageAttachment = imageAttachment;
    this.videoAttachment = videoAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGirdOverviewAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGirdOverviewAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment turned off. The optional parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.item_gird_overview_attachment, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGirdOverviewAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leads to the throw below, with id naming the failed lookup. For
    // example, a layout missing only videoAttachment finds the first three, then breaks with id
    // equal to R.id.videoAttachment.
    missingId: {
      id = R.id.audioAttachment;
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

      id = R.id.videoAttachment;
      VideoAttachmentView videoAttachment = ViewBindings.findChildViewById(rootView, id);
      if (videoAttachment == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the root has any
      // other type.
      return new ItemGirdOverviewAttachmentBinding((ConstraintLayout) rootView, audioAttachment,
          fileAttachment, imageAttachment, videoAttachment);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
