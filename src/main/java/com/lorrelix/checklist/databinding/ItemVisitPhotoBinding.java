/*
 * Wraps the item_visit_photo layout, a MaterialCardView root holding two ImageViews, in typed
 * final fields. The inflate overloads inflate the layout and delegate to bind, which resolves both
 * children by id. bind either returns the binding or throws NullPointerException naming the first
 * id that is missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemVisitPhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView attachmentPhoto;

  @NonNull
  public final ImageView photoDelete;

  private ItemVisitPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView attachmentPhoto, @NonNull ImageView photoDelete) {
    this.rootView = rootView;
    this.attachmentPhoto = attachmentPhoto;
    this.photoDelete = photoDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only borrows the parent's layout params. The addView
    // below does the attaching, so a caller that passes true must also pass a parent.
    View root = inflater.inflate(R.layout.item_visit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // attachmentPhoto is checked before photoDelete, so a layout missing both reports
      // attachmentPhoto.
      id = R.id.attachmentPhoto;
      ImageView attachmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPhoto == null) {
        break missingId;
      }

      id = R.id.photoDelete;
      ImageView photoDelete = ViewBindings.findChildViewById(rootView, id);
      if (photoDelete == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MaterialCardView.
      return new ItemVisitPhotoBinding((MaterialCardView) rootView, attachmentPhoto, photoDelete);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
