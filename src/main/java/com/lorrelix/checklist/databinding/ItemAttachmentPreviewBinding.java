/*
 * Gives typed access to the views of the item_attachment_preview layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds the image child by ID and casts the
 * root to FrameLayout, keeping that root both as rootView and as layoutAttachmentPreview. A
 * missing child makes bind throw instead of returning a partly filled binding.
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

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttachmentPreview;

  @NonNull
  public final FrameLayout layoutAttachmentPreview;

  private ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAttachmentPreview,
      @NonNull FrameLayout layoutAttachmentPreview) {
    this.rootView = rootView;
    this.ivAttachmentPreview = ivAttachmentPreview;
    this.layoutAttachmentPreview = layoutAttachmentPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView does the attaching, because inflate with attach true returns
    // the parent rather than the layout root that bind needs. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.ivAttachmentPreview;
      ImageView ivAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentPreview == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is cast rather than searched for. A root of another
      // type throws ClassCastException here.
      FrameLayout layoutAttachmentPreview = (FrameLayout) rootView;

      return new ItemAttachmentPreviewBinding((FrameLayout) rootView, ivAttachmentPreview,
          layoutAttachmentPreview);
    }
    // getResourceName turns the numeric ID back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
