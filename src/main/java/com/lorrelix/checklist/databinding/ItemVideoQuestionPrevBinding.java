/*
 * Binds the item_video_question_prev layout into a holder whose cardPhoto is the FrameLayout root
 * itself, plus an image and a duration label found by id. Inflation routes through bind. Bind
 * casts the root, looks up the two children, and throws naming whichever one is missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemVideoQuestionPrevBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardPhoto;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDuration;

  private ItemVideoQuestionPrevBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardPhoto, @NonNull ImageView ivImage, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.ivImage = ivImage;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoQuestionPrevBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoQuestionPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_question_prev, parent, false);
    // attachToParent true needs a non-null parent; the view is added first and bound after.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoQuestionPrevBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // cardPhoto is the root cast, not a child lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout cardPhoto = (FrameLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView and cardPhoto are passed as the same FrameLayout, so getRoot() and cardPhoto
      // refer to one view.
      return new ItemVideoQuestionPrevBinding((FrameLayout) rootView, cardPhoto, ivImage,
          tvDuration);
    }
    // id here is ivImage or tvDuration, whichever lookup failed first; if both are absent, ivImage
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
