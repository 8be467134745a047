/*
 * Binds five required children of the video-attachment layout, two plain image views, an icon view
 * and two duration text views, into typed fields. inflate attaches the layout into a
 * caller-supplied parent and binds against that parent, so getRoot returns the parent. bind looks
 * the children up in a fixed order and stops at the first one it cannot find.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentIconView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentTextView;

/**
 * Instances are made only by bind after every lookup has succeeded, because the constructor is
 * private, so none of the public fields is ever null.
 */
public final class ViewAttachmentVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDarkForeground;

  @NonNull
  public final AttachmentIconView ivIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final AttachmentTextView tvDuration;

  @NonNull
  public final AttachmentTextView tvDurationInBox;

  private ViewAttachmentVideoBinding(@NonNull View rootView, @NonNull ImageView ivDarkForeground,
      @NonNull AttachmentIconView ivIcon, @NonNull ImageView ivPreview,
      @NonNull AttachmentTextView tvDuration, @NonNull AttachmentTextView tvDurationInBox) {
    this.rootView = rootView;
    this.ivDarkForeground = ivDarkForeground;
    this.ivIcon = ivIcon;
    this.ivPreview = ivPreview;
    this.tvDuration = tvDuration;
    this.tvDurationInBox = tvDurationInBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation on parent is not enforced at runtime, so a null parent is caught here with an
    // exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent during inflation is what puts the children under parent, where bind then
    // searches for them.
    inflater.inflate(R.layout.view_attachment_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAttachmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and only the first absent child is reported: if ivIcon and
    // tvDuration were both missing, id would still hold ivIcon's ID at the break and the message
    // would name ivIcon.
    missingId: {
      id = R.id.ivDarkForeground;
      ImageView ivDarkForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkForeground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AttachmentIconView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AttachmentTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationInBox;
      AttachmentTextView tvDurationInBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationInBox == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so every argument here is non-null.
      return new ViewAttachmentVideoBinding(rootView, ivDarkForeground, ivIcon, ivPreview,
          tvDuration, tvDurationInBox);
    }
    // The stored numeric ID is turned into its resource name so the exception message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
