/*
 * Binds the audio-message content layout, whose root must be a ConstraintLayout, together with its
 * five required children: a track view, pause and play icons, a frame holding the play and pause
 * buttons, and a time text. Unlike inflating into an existing parent, inflate here creates a new
 * root and adds it to parent only when asked. The one-argument inflate returns a detached view,
 * and bind then checks each child in a fixed order.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.AudioTrackView;

public final class ViewAudioMessageContentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type directly, with no cast needed by
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioTrackView audioTrackView;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final FrameLayout layoutPlayPauseButtons;

  @NonNull
  public final TextView tvTime;

  private ViewAudioMessageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioTrackView audioTrackView, @NonNull AppCompatImageView ivPause,
      @NonNull AppCompatImageView ivPlay, @NonNull FrameLayout layoutPlayPauseButtons,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.audioTrackView = audioTrackView;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.layoutPlayPauseButtons = layoutPlayPauseButtons;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is not attached to any view and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so layout params can be built for
    // parent's type while the view stays detached until the explicit addView below.
    View root = inflater.inflate(R.layout.view_audio_message_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioMessageContentBinding bind(@NonNull View rootView) {
    int id;
    // Each child is looked up in order, and id keeps the ID of the first child that is missing, so
    // only that one is reported.
    missingId: {
      id = R.id.audioTrackView;
      AudioTrackView audioTrackView = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackView == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutPlayPauseButtons;
      FrameLayout layoutPlayPauseButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPauseButtons == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other view that has all five
      // children throws ClassCastException at this point instead of the missing-ID error.
      return new ViewAudioMessageContentBinding((ConstraintLayout) rootView, audioTrackView, ivPause,
          ivPlay, layoutPlayPauseButtons, tvTime);
    }
    // Converts the failing ID to its resource name so the message identifies which of the five
    // children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
