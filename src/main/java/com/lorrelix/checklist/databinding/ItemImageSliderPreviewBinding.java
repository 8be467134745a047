/*
 * View-binding holder for item_image_slider_preview: a FrameLayout root holding a preview
 * ImageView and a plain View used as selectionBorder. bind finds both children by id, in that
 * order, and builds the holder only if both exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemImageSliderPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView previewImageView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View selectionBorder;

  private ItemImageSliderPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView previewImageView, @NonNull View selectionBorder) {
    this.rootView = rootView;
    this.previewImageView = previewImageView;
    this.selectionBorder = selectionBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching separately keeps root as the
    // FrameLayout that bind casts.
    View root = inflater.inflate(R.layout.item_image_slider_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemImageSliderPreviewBinding.bind(root);
  }

  @NonNull
  public static ItemImageSliderPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.selectionBorder;
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      // If both children are absent, the block has already been left at previewImageView, so only
      // that id is reported.
      if (selectionBorder == null) {
        break missingId;
      }

      return new ItemImageSliderPreviewBinding((FrameLayout) rootView, previewImageView,
          selectionBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a holder with a missing field is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
