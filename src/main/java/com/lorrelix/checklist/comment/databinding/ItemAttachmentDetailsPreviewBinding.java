/*
 * Binds the item_attachment_details_preview layout, whose root is a FrameLayout: bind finds five
 * AppCompatImageViews and one FrameLayout container by id and keeps them for the code that fills
 * the item. getRoot returns the root typed as FrameLayout. Lookups stop at the first missing id,
 * which is put into the NullPointerException message.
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

public final class ItemAttachmentDetailsPreviewBinding implements ViewBinding {
  /**
   * Unlike the chat screen bindings, the root here is a FrameLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSelectedBg;

  @NonNull
  public final AppCompatImageView ivVideoPreview;

  /**
   * The view under R.id.layoutVideo must be a FrameLayout, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutVideo;

  /**
   * Private, so only bind creates instances, once all six lookups have returned views.
   */
  private ItemAttachmentDetailsPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivFile,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSelectedBg,
      @NonNull AppCompatImageView ivVideoPreview, @NonNull FrameLayout layoutVideo) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivFile = ivFile;
    this.ivImage = ivImage;
    this.ivSelectedBg = ivSelectedBg;
    this.ivVideoPreview = ivVideoPreview;
    this.layoutVideo = layoutVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentDetailsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind always gets the item's own root and not the parent.
    View root = inflater.inflate(R.layout.item_attachment_details_preview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDetailsPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. Example: if ivFile and ivImage are both missing, the break
    // happens at ivFile, so only ivFile is reported.
    missingId: {
      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivFile;
      AppCompatImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectedBg;
      AppCompatImageView ivSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedBg == null) {
        break missingId;
      }

      id = R.id.ivVideoPreview;
      AppCompatImageView ivVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreview == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ItemAttachmentDetailsPreviewBinding((FrameLayout) rootView, ivAudio, ivFile,
          ivImage, ivSelectedBg, ivVideoPreview, layoutVideo);
    }
    // Builds the message from the full resource name, e.g.
    // "com.lorrelix.checklist.comment:id/layoutVideo". A NullPointerException is always thrown
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
