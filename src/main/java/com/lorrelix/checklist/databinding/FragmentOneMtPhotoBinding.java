/*
 * Gives typed access to the six views of fragment_one_mt_photo, the root included. The inflate
 * overloads inflate that layout and pass its root to bind. bind fetches each child by id, checks
 * it for null and creates the immutable holder through the private constructor. The root is a
 * ConstraintLayout and serves as both rootView and onePhotoCore. When a child is missing, bind
 * throws a NullPointerException carrying the resource name of the first absent id in its fixed
 * lookup order.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentOneMtPhotoBinding implements ViewBinding {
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
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadDate;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FragmentOneMtPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameGallery, @NonNull TextView nameStore,
      @NonNull ConstraintLayout onePhotoCore, @NonNull ImageView oneTaskPhoto,
      @NonNull Toolbar toolbar, @NonNull TextView uploadDate) {
    this.rootView = rootView;
    this.nameGallery = nameGallery;
    this.nameStore = nameStore;
    this.onePhotoCore = onePhotoCore;
    this.oneTaskPhoto = oneTaskPhoto;
    this.toolbar = toolbar;
    this.uploadDate = uploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneMtPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneMtPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root itself is returned; attaching, if asked,
    // happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_one_mt_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneMtPhotoBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it identifies the missing view.
    int id;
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

      // The root cast sits between lookups: when the root is not a ConstraintLayout, a missing
      // nameGallery or nameStore is still reported first; otherwise this cast throws a
      // ClassCastException.
      ConstraintLayout onePhotoCore = (ConstraintLayout) rootView;

      // The layout id one_task_photo is what fills the field oneTaskPhoto.
      id = R.id.one_task_photo;
      ImageView oneTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (oneTaskPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadDate;
      TextView uploadDate = ViewBindings.findChildViewById(rootView, id);
      if (uploadDate == null) {
        break missingId;
      }

      return new FragmentOneMtPhotoBinding((ConstraintLayout) rootView, nameGallery, nameStore,
          onePhotoCore, oneTaskPhoto, toolbar, uploadDate);
    }
    // E.g. if only toolbar is absent, the earlier lookups succeed and the message ends with
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
