/*
 * Binds the item_mt_image layout, a ConstraintLayout root also exposed as attachment. It holds a
 * delete ImageView, a date TextView, a photo ImageView and a second ImageView named
 * photoCameraGallery. bind casts the root and then requires each of the four children by id,
 * throwing at the first missing one. The inflate overloads create the view and delegate to bind,
 * so every path yields fields drawn from one view tree.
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

public final class ItemMtImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final TextView datePhoto;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoCameraGallery;

  private ItemMtImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull ImageView buttonDelete,
      @NonNull TextView datePhoto, @NonNull ImageView photo,
      @NonNull ImageView photoCameraGallery) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.buttonDelete = buttonDelete;
    this.datePhoto = datePhoto;
    this.photo = photo;
    this.photoCameraGallery = photoCameraGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and the view
    // starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this item's own root for bind; attaching, if
    // asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_mt_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtImageBinding bind(@NonNull View rootView) {
    // The cast happens first, so a root of the wrong type throws a ClassCastException even if
    // every child id would resolve.
    ConstraintLayout attachment = (ConstraintLayout) rootView;

    // Lookups run buttonDelete, datePhoto, photo, photoCameraGallery in that order. The first one
    // returning null stops bind there.
    int id = R.id.buttonDelete;
    ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
    if (buttonDelete == null) {
      // The resource name replaces the bare int id in the message, so a missing photo is reported
      // by its id/photo name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.datePhoto;
    TextView datePhoto = ViewBindings.findChildViewById(rootView, id);
    if (datePhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.photo;
    ImageView photo = ViewBindings.findChildViewById(rootView, id);
    if (photo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.photoCameraGallery;
    ImageView photoCameraGallery = ViewBindings.findChildViewById(rootView, id);
    if (photoCameraGallery == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // All four lookups passed before this point, which keeps the @NonNull fields non-null.
    return new ItemMtImageBinding((ConstraintLayout) rootView, attachment, buttonDelete, datePhoto,
        photo, photoCameraGallery);
  }
}
