/*
 * Wraps the item_visit_list_photo layout in typed fields: a LinearLayout root that holds a
 * RecyclerView and a LocalizedTextView. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each child by id and either builds the binding or throws an exception
 * that names the id it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class ItemVisitListPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final LocalizedTextView tvVisitAttachmentPhoto;

  private ItemVisitListPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPhoto, @NonNull LocalizedTextView tvVisitAttachmentPhoto) {
    this.rootView = rootView;
    this.recyclerPhoto = recyclerPhoto;
    this.tvVisitAttachmentPhoto = tvVisitAttachmentPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitListPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitListPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view. The add then happens only when asked, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visit_list_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitListPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If both children are absent, the exception names
      // recyclerPhoto.
      id = R.id.recyclerPhoto;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.tvVisitAttachmentPhoto;
      LocalizedTextView tvVisitAttachmentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitAttachmentPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemVisitListPhotoBinding((LinearLayout) rootView, recyclerPhoto,
          tvVisitAttachmentPhoto);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
