/*
 * Binds the item_dto_image layout, a ConstraintLayout root holding an ImageView with id imageDto.
 * inflate builds the view tree unattached, adds it to parent only on request, then hands it to
 * bind. bind looks up that child and builds the binding, or throws with the missing id's name.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemDtoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDto;

  private ItemDtoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageDto) {
    this.rootView = rootView;
    this.imageDto = imageDto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dto_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtoImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup skip the constructor and fall through to the error
    // path below, with id still holding the id that was not found.
    missingId: {
      id = R.id.imageDto;
      ImageView imageDto = ViewBindings.findChildViewById(rootView, id);
      if (imageDto == null) {
        break missingId;
      }

      return new ItemDtoImageBinding((ConstraintLayout) rootView, imageDto);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
