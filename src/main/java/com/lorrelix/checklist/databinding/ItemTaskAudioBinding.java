/*
 * Holds typed references to the item_task_audio layout. Its FrameLayout root also serves as
 * cardPhoto and contains a delete-button image and a main image. The inflate path always inflates
 * detached, optionally attaches, then calls bind. bind looks up the two ImageViews by ID and
 * throws an error that names the first one missing.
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

public final class ItemTaskAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * The same object as rootView; bind assigns the cast root to it.
   */
  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivImage;

  private ItemTaskAudioBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout cardPhoto, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardPhoto = cardPhoto;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the explicit addView below does the attaching, so the
    // return value is always this layout's root.
    View root = inflater.inflate(R.layout.item_task_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If btnDelete is missing, the missing-view error
      // comes first. A root that is not a FrameLayout fails here with ClassCastException only
      // after btnDelete was found.
      FrameLayout cardPhoto = (FrameLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemTaskAudioBinding((FrameLayout) rootView, btnDelete, cardPhoto, ivImage);
    }
    // Example: if ivImage is absent, id still holds R.id.ivImage after the break, and the message
    // reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
