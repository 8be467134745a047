/*
 * Binds a layout made of a lone ImageView, which serves both as the root and as ivAttachmentImage.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, reachable as a public field.
   */
  @NonNull
  public final ImageView ivAttachmentImage;

  private ItemAttachmentImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivAttachmentImage) {
    this.rootView = rootView;
    this.ivAttachmentImage = ivAttachmentImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the image is attached afterwards, and only on
    // request.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would yield a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; the cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView ivAttachmentImage = (ImageView) rootView;

    return new ItemAttachmentImageBinding((ImageView) rootView, ivAttachmentImage);
  }
}
