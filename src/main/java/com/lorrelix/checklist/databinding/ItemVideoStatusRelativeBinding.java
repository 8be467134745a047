/*
 * Binds the item_video_status_relative layout, whose MaterialCardView root holds a video preview
 * image, a delete image, error, queued and uploading images, a ProgressBar and a
 * CircularProgressBar. Inflation goes through bind. Bind resolves the seven children in a fixed
 * order, reuses the root as cardPhoto, and throws naming the first missing id. Fields are final
 * and set once, so the binding stays tied to the tree it was built from.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemVideoStatusRelativeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Set from the root cast in bind, so cardPhoto and getRoot() are one MaterialCardView and
   * styling one styles the other.
   */
  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivQueueForUpload;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final CircularProgressBar pbUploading;

  @NonNull
  public final ImageView vvVideoPreview;

  /**
   * Private; only bind constructs an instance, after every lookup has returned non-null.
   */
  private ItemVideoStatusRelativeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnDelete, @NonNull MaterialCardView cardPhoto, @NonNull ImageView ivError,
      @NonNull ImageView ivQueueForUpload, @NonNull ImageView ivUploading,
      @NonNull ProgressBar pbProcessing, @NonNull CircularProgressBar pbUploading,
      @NonNull ImageView vvVideoPreview) {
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
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStatusRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStatusRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the card root; attaching, if asked, is done by
    // addView so bind still receives the root.
    View root = inflater.inflate(R.layout.item_video_status_relative, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStatusRelativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after btnDelete is
      // found but before the remaining lookups.
      MaterialCardView cardPhoto = (MaterialCardView) rootView;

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
      // A different view type under this id fails with ClassCastException at assignment, not with
      // the missing-view message.
      CircularProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.vvVideoPreview;
      ImageView vvVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoPreview == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; the same cast already succeeded for
      // cardPhoto.
      return new ItemVideoStatusRelativeBinding((MaterialCardView) rootView, btnDelete, cardPhoto,
          ivError, ivQueueForUpload, ivUploading, pbProcessing, pbUploading, vvVideoPreview);
    }
    // If ivQueueForUpload is absent, btnDelete and ivError are found first, the block breaks with
    // id set to ivQueueForUpload, and later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
