/*
 * Wraps the item_photo_hint layout, a LinearLayout root holding a CardView and an ImageView.
 * inflate creates the layout detached, adds it to the parent only when asked, and passes the root
 * to bind. bind looks up card_view and then image by ID. It returns the holder when both exist and
 * otherwise throws a NullPointerException naming the first ID it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemPhotoHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  private ItemPhotoHintBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. When attachToParent
    // is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_photo_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoHintBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left on the missing view, skipping
    // the return.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another type throws ClassCastException here instead of
      // the missing-view exception.
      return new ItemPhotoHintBinding((LinearLayout) rootView, cardView, image);
    }
    // The resource name, for example the card_view entry when that lookup fails, replaces the bare
    // int ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
