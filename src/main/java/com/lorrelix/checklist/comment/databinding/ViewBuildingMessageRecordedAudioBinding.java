/*
 * Binds six required children of the recorded-audio layout into typed fields: delete and send
 * buttons, pause and play icons, the frame holding the play and pause buttons, and a duration
 * text. inflate attaches the layout into a caller-supplied parent and runs bind on that parent, so
 * getRoot returns the parent, not a view created from the layout. bind checks the children in a
 * fixed order and throws as soon as one is missing.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.comment.R;

/**
 * The private constructor is reached only from bind, after all six lookups succeed, so the public
 * fields are never null.
 */
public final class ViewBuildingMessageRecordedAudioBinding implements ViewBinding {
  /**
   * Holds whichever view bind was given, which is the caller's parent when the binding comes from
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSendAudioMessage;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final FrameLayout layoutPlayPauseButtons;

  @NonNull
  public final TextView tvDuration;

  private ViewBuildingMessageRecordedAudioBinding(@NonNull View rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnSendAudioMessage,
      @NonNull AppCompatImageView ivPause, @NonNull AppCompatImageView ivPlay,
      @NonNull FrameLayout layoutPlayPauseButtons, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSendAudioMessage = btnSendAudioMessage;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.layoutPlayPauseButtons = layoutPlayPauseButtons;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingMessageRecordedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is refused here with an exception
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children directly to it, so bind can find
    // them by searching parent.
    inflater.inflate(R.layout.view_building_message_recorded_audio, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBuildingMessageRecordedAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; if btnSendAudioMessage and tvDuration were both absent, the break
    // would happen at btnSendAudioMessage and only its ID would be reported.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSendAudioMessage;
      MaterialButton btnSendAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAudioMessage == null) {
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

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Only reached once every lookup has returned a view, so each argument passed here is
      // non-null.
      return new ViewBuildingMessageRecordedAudioBinding(rootView, btnDelete, btnSendAudioMessage,
          ivPause, ivPlay, layoutPlayPauseButtons, tvDuration);
    }
    // getResourceName turns the stored numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
