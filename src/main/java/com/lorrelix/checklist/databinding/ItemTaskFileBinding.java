/*
 * Holds typed references to the views of the item_task_file layout, whose root FrameLayout is also
 * exposed as cardPhoto. inflate builds the layout and may attach it before calling bind, which
 * finds btnDelete and ivImage in that order and throws NullPointerException naming the first id
 * that is missing.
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

public final class ItemTaskFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivImage;

  private ItemTaskFileBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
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
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_file, parent, false);
    // With attachToParent true, parent must be non-null; the no-parent overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so cardPhoto and getRoot are the same
      // FrameLayout; a root of another type fails here with ClassCastException.
      FrameLayout cardPhoto = (FrameLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemTaskFileBinding((FrameLayout) rootView, btnDelete, cardPhoto, ivImage);
    }
    // Reached only through a break; id holds btnDelete or ivImage, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
