/*
 * Binds an attachment row whose LinearLayout root contains an open button and an icon image. bind
 * looks up btnOpen, then ivAttachmentIcon, and throws NullPointerException with the resource name
 * of whichever is absent first. The inflate overloads always end in bind, so inflating a layout
 * that lacks either view throws as well.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.R;

public final class ItemAttachmentIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ImageView ivAttachmentIcon;

  private ItemAttachmentIconBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOpen, @NonNull ImageView ivAttachmentIcon) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivAttachmentIcon = ivAttachmentIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root. Attaching to parent happens only
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentIconBinding bind(@NonNull View rootView) {
    int id;
    // When btnOpen is missing, the break leaves id at R.id.btnOpen, so ivAttachmentIcon is never
    // searched and the message names the button.
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivAttachmentIcon;
      ImageView ivAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAttachmentIconBinding((LinearLayout) rootView, btnOpen, ivAttachmentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
