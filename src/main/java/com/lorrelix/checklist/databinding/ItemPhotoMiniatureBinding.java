/*
 * Holds typed references to the views of the photo miniature layout: a FrameLayout root, two
 * images, a card and a text view. Either inflate overload inflates the layout and hands the new
 * root to bind. bind casts the root, looks up the four children by id in a fixed order and stops
 * at the first one that is absent. A full match yields an object whose public final fields callers
 * read directly, while a miss throws a NullPointerException naming the missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorrelix.checklist.R;

public final class ItemPhotoMiniatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView: the layout's root is itself exposed under this name, so
   * no lookup is made for it.
   */
  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialCardView mcvVideoDuration;

  @NonNull
  public final ImageView photoCameraGallery;

  @NonNull
  public final TextView tvVideoDuration;

  private ItemPhotoMiniatureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardPhoto, @NonNull ImageView ivImage,
      @NonNull MaterialCardView mcvVideoDuration, @NonNull ImageView photoCameraGallery,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.ivImage = ivImage;
    this.mcvVideoDuration = mcvVideoDuration;
    this.photoCameraGallery = photoCameraGallery;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoMiniatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoMiniatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while
    // parent still supplies layout parameters; attaching is then done by hand, so with
    // attachToParent true parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_photo_miniature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoMiniatureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before any child lookup is
      // made.
      FrameLayout cardPhoto = (FrameLayout) rootView;
      id = R.id.ivImage;
      // Returns null when no descendant carries this id, which sends control out of the labeled
      // block to the error path.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.mcvVideoDuration;
      MaterialCardView mcvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (mcvVideoDuration == null) {
        break missingId;
      }
      id = R.id.photoCameraGallery;
      ImageView photoCameraGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoCameraGallery == null) {
        break missingId;
      }
      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      return new ItemPhotoMiniatureBinding((FrameLayout) rootView, cardPhoto, ivImage,
          mcvVideoDuration, photoCameraGallery, tvVideoDuration);
    }
    // Because the block is left at the first null, only the earliest missing id in lookup order is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
