/*
 * Binds the item_video_status layout, a FrameLayout tile with a video preview image, a delete
 * image and status views: error, queued and uploading images, a ProgressBar and a
 * CircularProgressBar. Both inflate paths end in bind. Bind looks up the seven children in a fixed
 * order, uses the root itself as cardPhoto, and throws naming the first missing id. The fields are
 * final, so a binding keeps pointing at the views of the tree passed to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemVideoStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Same object as the root; bind fills it from a cast, not a lookup.
   */
  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivQueueForUpload;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final ProgressBar pbProcessing;

  /**
   * Typed as the library's CircularProgressBar, so the view under id pbUploading must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircularProgressBar pbUploading;

  /**
   * Typed as ImageView, so the view with id vvVideoPreview must be an ImageView or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vvVideoPreview;

  private ItemVideoStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout cardPhoto, @NonNull ImageView ivError, @NonNull ImageView ivQueueForUpload,
      @NonNull ImageView ivUploading, @NonNull ProgressBar pbProcessing,
      @NonNull CircularProgressBar pbUploading, @NonNull ImageView vvVideoPreview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardPhoto = cardPhoto;
    this.ivError = ivError;
    this.ivQueueForUpload = ivQueueForUpload;
    this.ivUploading = ivUploading;
    this.pbProcessing = pbProcessing;
    this.pbUploading = pbUploading;
    this.vvVideoPreview = vvVideoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tile gets no parent-derived LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams for it; any attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_video_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // btnDelete is resolved before the root cast, so a missing btnDelete is reported even when
      // the root type is also wrong.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, once btnDelete has been
      // found but before the status views are checked.
      FrameLayout cardPhoto = (FrameLayout) rootView;

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivQueueForUpload;
      ImageView ivQueueForUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivQueueForUpload == null) {
        break missingId;
      }

      id = R.id.ivUploading;
      ImageView ivUploading = ViewBindings.findChildViewById(rootView, id);
      if (ivUploading == null) {
        break missingId;
      }

      id = R.id.pbProcessing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.pbUploading;
      // The found View is cast to CircularProgressBar on assignment, so a different view type
      // under this id fails with ClassCastException rather than the missing-view message.
      CircularProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.vvVideoPreview;
      ImageView vvVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoPreview == null) {
        break missingId;
      }

      return new ItemVideoStatusBinding((FrameLayout) rootView, btnDelete, cardPhoto, ivError,
          ivQueueForUpload, ivUploading, pbProcessing, pbUploading, vvVideoPreview);
    }
    // If only pbProcessing is absent, btnDelete, ivError, ivQueueForUpload and ivUploading are
    // found first, id is pbProcessing, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
