/*
 * Binds the item_task_photo layout, whose FrameLayout root also serves as the card. bind looks up
 * btnDelete, ivImage and photoCameraGallery by id and stores them with the root. Any missing id
 * aborts bind with a NullPointerException naming it.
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

public final class ItemTaskPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView photoCameraGallery;

  private ItemTaskPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout cardPhoto, @NonNull ImageView ivImage,
      @NonNull ImageView photoCameraGallery) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardPhoto = cardPhoto;
    this.ivImage = ivImage;
    this.photoCameraGallery = photoCameraGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the layout root as the result, and attachToParent is honoured by
    // the manual addView.
    View root = inflater.inflate(R.layout.item_task_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root layout itself serves as the photo card
      FrameLayout cardPhoto = (FrameLayout) rootView;

      // findChildViewById never matches the root itself, which is why cardPhoto above is taken
      // from rootView directly instead of being looked up.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Last required lookup; if it is absent, the thrown message names photoCameraGallery.
      id = R.id.photoCameraGallery;
      ImageView photoCameraGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoCameraGallery == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardPhoto, and both uses need it to
      // be a FrameLayout.
      return new ItemTaskPhotoBinding((FrameLayout) rootView, btnDelete, cardPhoto, ivImage,
          photoCameraGallery);
    }
    // The message uses the full resource name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
