/*
 * Binds four required children of the detailed audio-attachment layout, a track view, listen and
 * stop buttons and a time text, into typed fields. inflate attaches the layout into a
 * caller-supplied parent and binds against that parent, so getRoot returns the parent. bind checks
 * each child in a fixed order and throws naming the first one absent.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.AudioTrackView;

/**
 * Created only by bind once all four lookups succeed, so the public fields are never null.
 */
public final class ViewDetailedAttachmentAudioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AudioTrackView audioTrackView;

  @NonNull
  public final MaterialButton btnListen;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final TextView tvTime;

  private ViewDetailedAttachmentAudioBinding(@NonNull View rootView,
      @NonNull AudioTrackView audioTrackView, @NonNull MaterialButton btnListen,
      @NonNull MaterialButton btnStop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.audioTrackView = audioTrackView;
    this.btnListen = btnListen;
    this.btnStop = btnStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailedAttachmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly because the @NonNull annotation on it is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated children to it, so bind finds them by
    // searching parent.
    inflater.inflate(R.layout.view_detailed_attachment_audio, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailedAttachmentAudioBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up at each step, so on a break it identifies the first missing
    // child; later children are not checked.
    missingId: {
      id = R.id.audioTrackView;
      AudioTrackView audioTrackView = ViewBindings.findChildViewById(rootView, id);
      if (audioTrackView == null) {
        break missingId;
      }

      id = R.id.btnListen;
      MaterialButton btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all four lookups have returned views.
      return new ViewDetailedAttachmentAudioBinding(rootView, audioTrackView, btnListen, btnStop,
          tvTime);
    }
    // Converts the failing ID to its resource name so the message shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
