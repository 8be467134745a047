/*
 * Wraps a layout whose whole content is one ImageView, so the binding's root and its image field
 * are the same view. Inflation follows the same path as the other view bindings: the layout is
 * inflated unattached, attached by hand if asked, then handed to bind, which needs no child lookup
 * and only casts the root.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ItemPhotoQuestionPrevBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemPhotoQuestionPrevBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoQuestionPrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoQuestionPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_question_prev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoQuestionPrevBinding bind(@NonNull View rootView) {
    // The check stays despite the annotation: casting null would succeed, so without it a binding
    // whose fields are both null could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ItemPhotoQuestionPrevBinding((ImageView) rootView, image);
  }
}
