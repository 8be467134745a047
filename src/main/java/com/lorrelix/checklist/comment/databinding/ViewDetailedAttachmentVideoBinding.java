/*
 * Binds the view_detailed_attachment_video layout, exposing two image views, ivPlay and ivPreview.
 * inflate places the layout's views into parent and binds that same parent, so getRoot hands back
 * the caller's ViewGroup. bind requires both views, and a missing one ends in a
 * NullPointerException that names it.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;

public final class ViewDetailedAttachmentVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPreview;

  private ViewDetailedAttachmentVideoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPreview) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailedAttachmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint, so a null parent is rejected explicitly with a message naming the
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_detailed_attachment_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailedAttachmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and the block is left,
    // id still names the view that failed; ivPlay is checked before ivPreview, so if both are
    // absent only ivPlay is reported.
    missingId: {
      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new ViewDetailedAttachmentVideoBinding(rootView, ivPlay, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
