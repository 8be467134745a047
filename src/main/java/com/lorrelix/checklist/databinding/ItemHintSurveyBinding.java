/*
 * View-binding holder for item_hint_survey, whose whole layout is a single ImageView. The root and
 * the image field are the same object, so bind needs no child lookups and cannot fail on a missing
 * id.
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

public final class ItemHintSurveyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemHintSurveyBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hint_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemHintSurveyBinding.bind(root);
  }

  @NonNull
  public static ItemHintSurveyBinding bind(@NonNull View rootView) {
    // This check is needed because this bind makes no lookup that would otherwise reject a null
    // root; the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemHintSurveyBinding((ImageView) rootView, image);
  }
}
