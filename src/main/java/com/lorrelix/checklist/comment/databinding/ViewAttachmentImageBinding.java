/*
 * Binds the image-attachment layout's single required child, an ImageView, into a typed field.
 * inflate attaches the layout into the given parent and binds against that parent, which getRoot
 * then returns.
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

public final class ViewAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAttachment;

  private ViewAttachmentImageBinding(@NonNull View rootView, @NonNull ImageView ivAttachment) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the @NonNull annotation is not checked when the
    // method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, which is why bind is given parent
    // rather than a newly created view.
    inflater.inflate(R.layout.view_attachment_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAttachmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAttachment;
      ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      return new ViewAttachmentImageBinding(rootView, ivAttachment);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form, so the message shows
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
