/*
 * Gives typed access to the item_attachment_video layout: a FrameLayout root holding the two
 * ImageView children ivAttachmentImage and ivPlayVideo. inflate creates the tree, attaches it only
 * on request, and hands the root to bind. bind resolves both children in a fixed order and throws
 * with the name of the first one that is absent, so callers never see a half-built binding.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemAttachmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttachmentImage;

  @NonNull
  public final ImageView ivPlayVideo;

  private ItemAttachmentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAttachmentImage, @NonNull ImageView ivPlayVideo) {
    this.rootView = rootView;
    this.ivAttachmentImage = ivAttachmentImage;
    this.ivPlayVideo = ivPlayVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. Inflating with attach true would
    // return the parent, and bind has to receive the layout's own root.
    View root = inflater.inflate(R.layout.item_attachment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the lookup that
      // failed. For example, if only ivPlayVideo is absent, id holds R.id.ivPlayVideo when the
      // message is built.
      id = R.id.ivAttachmentImage;
      ImageView ivAttachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentImage == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found. A root of any other type
      // throws ClassCastException here.
      return new ItemAttachmentVideoBinding((FrameLayout) rootView, ivAttachmentImage, ivPlayVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break. It always throws, so bind either returns a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
