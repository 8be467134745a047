/*
 * Binds item_audio_question_prev, a layout whose whole tree is one ImageView, so getRoot and
 * ivAudio return the same view. inflate builds the view and attaches it only on request, then
 * calls bind. With no child lookups, bind only null-checks and casts the root.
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

public final class ItemAudioQuestionPrevBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAudio;

  private ItemAudioQuestionPrevBinding(@NonNull ImageView rootView, @NonNull ImageView ivAudio) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioQuestionPrevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioQuestionPrevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_question_prev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioQuestionPrevBinding bind(@NonNull View rootView) {
    // There is no lookup that could fail with a resource name, so a null root is reported directly
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ImageView itself. A root of any other type throws ClassCastException here.
    ImageView ivAudio = (ImageView) rootView;

    return new ItemAudioQuestionPrevBinding((ImageView) rootView, ivAudio);
  }
}
