/*
 * Binds the item_task_video layout, reusing its FrameLayout root as cardPhoto and resolving
 * btnDelete, ivImage and tvVideoDuration by id. inflate builds the tree detached, optionally
 * attaches it, and hands the root to bind. bind throws with the resource name of the first missing
 * id.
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

import com.lorrelix.checklist.R;

public final class ItemTaskVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Same object as rootView. The field set mirrors ItemTaskPhotoBinding, except that
   * tvVideoDuration takes the place of photoCameraGallery.
   */
  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvVideoDuration;

  private ItemTaskVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout cardPhoto, @NonNull ImageView ivImage,
      @NonNull TextView tvVideoDuration) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardPhoto = cardPhoto;
    this.ivImage = ivImage;
    this.tvVideoDuration = tvVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_task_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root layout itself serves as the photo card
      FrameLayout cardPhoto = (FrameLayout) rootView;

      // The root is not searched by findChildViewById, so only descendants can satisfy this lookup
      // and the other lookups.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A missing duration label ends bind here with a NullPointerException naming
      // tvVideoDuration.
      id = R.id.tvVideoDuration;
      TextView tvVideoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      // rootView fills both the root slot and the cardPhoto slot.
      return new ItemTaskVideoBinding((FrameLayout) rootView, btnDelete, cardPhoto, ivImage,
          tvVideoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
