/*
 * Binds the file-attachment layout's two required children, an icon view and a size text view,
 * into typed fields. inflate adds the layout's views into a caller-supplied parent and then runs
 * bind on that parent, so the parent becomes the binding's root. bind can also be called directly
 * on any view that already holds both children.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentIconView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentTextView;

public final class ViewAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AttachmentIconView ivIcon;

  @NonNull
  public final AttachmentTextView tvSize;

  private ViewAttachmentFileBinding(@NonNull View rootView, @NonNull AttachmentIconView ivIcon,
      @NonNull AttachmentTextView tvSize) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the lookups in bind find them under parent.
    inflater.inflate(R.layout.view_attachment_file, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAttachmentFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the first
      // child not found, which is the one reported below.
      id = R.id.ivIcon;
      AttachmentIconView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AttachmentTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ViewAttachmentFileBinding(rootView, ivIcon, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
