/*
 * Binds the item_mt_file layout, a ConstraintLayout root also exposed as attachment. It holds
 * delete and file ImageViews and TextViews for a date and an attachment type. bind casts the root,
 * then requires four children by id in order and throws on the first one missing, naming its
 * resource. The two inflate overloads only create the view and pass it on to bind.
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

public final class ItemMtFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachment;

  @NonNull
  public final TextView datePhoto;

  @NonNull
  public final ImageView fileDelete;

  @NonNull
  public final ImageView fileView;

  @NonNull
  public final TextView typeAttachment;

  private ItemMtFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachment, @NonNull TextView datePhoto,
      @NonNull ImageView fileDelete, @NonNull ImageView fileView,
      @NonNull TextView typeAttachment) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.datePhoto = datePhoto;
    this.fileDelete = fileDelete;
    this.fileView = fileView;
    this.typeAttachment = typeAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMtFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMtFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that when attachToParent is true,
    // so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.item_mt_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMtFileBinding bind(@NonNull View rootView) {
    // attachment and the root are one object. A root other than a ConstraintLayout fails here
    // before any child is searched.
    ConstraintLayout attachment = (ConstraintLayout) rootView;

    // The search order is datePhoto, fileDelete, fileView, typeAttachment. The first null result
    // ends bind with an exception, so later children are not looked up.
    int id = R.id.datePhoto;
    TextView datePhoto = ViewBindings.findChildViewById(rootView, id);
    if (datePhoto == null) {
      // The message carries the id's resource name; for example, it ends in id/fileView when that
      // child is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.fileDelete;
    ImageView fileDelete = ViewBindings.findChildViewById(rootView, id);
    if (fileDelete == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.fileView;
    ImageView fileView = ViewBindings.findChildViewById(rootView, id);
    if (fileView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.typeAttachment;
    TextView typeAttachment = ViewBindings.findChildViewById(rootView, id);
    if (typeAttachment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only reached once all four children were found, so no field of the new binding is null.
    return new ItemMtFileBinding((ConstraintLayout) rootView, attachment, datePhoto, fileDelete,
        fileView, typeAttachment);
  }
}
