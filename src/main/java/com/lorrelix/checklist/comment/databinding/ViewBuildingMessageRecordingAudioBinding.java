/*
 * Binds five required children of the audio-recording layout, a stop control, a cancel layout, a
 * view of plain View type, a start icon and a duration text, into typed fields. inflate attaches
 * the layout into a caller-supplied parent and binds against that parent, so getRoot returns the
 * parent. bind checks each child in a fixed order and fails on the first one it cannot find.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;

public final class ViewBuildingMessageRecordingAudioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout btnStop;

  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * Typed as plain View, so whatever view class carries this ID satisfies the lookup.
   */
  @NonNull
  public final View fakeView;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final TextView tvDuration;

  private ViewBuildingMessageRecordingAudioBinding(@NonNull View rootView,
      @NonNull FrameLayout btnStop, @NonNull LinearLayout cancelLayout, @NonNull View fakeView,
      @NonNull AppCompatImageView ivStartIcon, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.cancelLayout = cancelLayout;
    this.fakeView = fakeView;
    this.ivStartIcon = ivStartIcon;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingMessageRecordingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the @NonNull annotation is not enforced when the
    // method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent during inflation places the children under parent, which is why bind
    // searches parent.
    inflater.inflate(R.layout.view_building_message_recording_audio, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBuildingMessageRecordingAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing child; for
    // example, if cancelLayout and ivStartIcon are both absent, only cancelLayout is reported.
    missingId: {
      id = R.id.btnStop;
      FrameLayout btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Built only after all five lookups return views, so every public field is non-null.
      return new ViewBuildingMessageRecordingAudioBinding(rootView, btnStop, cancelLayout, fakeView,
          ivStartIcon, tvDuration);
    }
    // Turns the stored ID into its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
