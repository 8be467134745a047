/*
 * Wraps the item_one_photo layout in a holder with one typed field per view. inflate creates the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind looks
 * up each required child by ID in a fixed order and builds the holder only when every child is
 * found. The first missing child stops the lookups, so the exception names only that view. The
 * root ConstraintLayout is returned by getRoot and is also exposed as onePhotoCore.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemOnePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameGallery;

  @NonNull
  public final TextView nameStore;

  @NonNull
  public final ConstraintLayout onePhotoCore;

  @NonNull
  public final ImageView oneTaskPhoto;

  @NonNull
  public final TextView uploadDate;

  private ItemOnePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameGallery,
      @NonNull TextView nameStore, @NonNull ConstraintLayout onePhotoCore,
      @NonNull ImageView oneTaskPhoto, @NonNull TextView uploadDate) {
    this.rootView = rootView;
    this.nameGallery = nameGallery;
    this.nameStore = nameStore;
    this.onePhotoCore = onePhotoCore;
    this.oneTaskPhoto = oneTaskPhoto;
    this.uploadDate = uploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ attributes on its root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built from it. Attaching is left to
    // addView below, so bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_one_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID and falls through to the throw. Success returns from inside the block.
    missingId: {
      id = R.id.nameGallery;
      TextView nameGallery = ViewBindings.findChildViewById(rootView, id);
      if (nameGallery == null) {
        break missingId;
      }

      id = R.id.nameStore;
      TextView nameStore = ViewBindings.findChildViewById(rootView, id);
      if (nameStore == null) {
        break missingId;
      }

      // onePhotoCore is the root itself, cast instead of looked up, so it needs no null check. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout onePhotoCore = (ConstraintLayout) rootView;

      id = R.id.one_task_photo;
      ImageView oneTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (oneTaskPhoto == null) {
        break missingId;
      }

      id = R.id.uploadDate;
      TextView uploadDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDate == null) {
        break missingId;
      }

      return new ItemOnePhotoBinding((ConstraintLayout) rootView, nameGallery, nameStore,
          onePhotoCore, oneTaskPhoto, uploadDate);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
