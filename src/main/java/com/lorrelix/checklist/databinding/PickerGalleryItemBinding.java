/*
 * Binds a picker gallery item: a RelativeLayout root holding a checkbox, a queue image and a
 * separate hit-area view. bind looks up the three children in a fixed order and builds the binding
 * only when all of them are present. Otherwise it throws, naming the first id it did not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

/**
 * View binding for a picker gallery item.
 */
public final class PickerGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox imgCheckbox;

  @NonNull
  public final ImageView imgQueue;

  /**
   * Typed as a plain View, so a widget of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View viewCheckboxHitArea;

  private PickerGalleryItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final AppCompatCheckBox imgCheckbox, @NonNull final ImageView imgQueue,
      @NonNull final View viewCheckboxHitArea) {
    this.rootView = rootView;
    this.imgCheckbox = imgCheckbox;
    this.imgQueue = imgQueue;
    this.viewCheckboxHitArea = viewCheckboxHitArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item's own root rather than parent. Attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.picker_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run checkbox, queue image, hit area. If the first two exist but the hit area does
      // not, id ends as R.id.viewCheckboxHitArea, and that name is the one reported.
      id = R.id.imgCheckbox;
      AppCompatCheckBox imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.imgQueue;
      ImageView imgQueue = ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      id = R.id.viewCheckboxHitArea;
      View viewCheckboxHitArea = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckboxHitArea == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a missing child is
      // reported before a wrong root type is.
      return new PickerGalleryItemBinding((RelativeLayout) rootView, imgCheckbox, imgQueue,
          viewCheckboxHitArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
