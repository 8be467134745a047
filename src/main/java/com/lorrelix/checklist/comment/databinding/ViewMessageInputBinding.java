/*
 * Binds view_message_input, which carries three message-building views: recorded audio,
 * in-progress audio recording and text. inflate adds the layout to parent and reuses parent as the
 * binding's root. bind fetches the three children, and the binding exists only if all three are
 * present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.RecordedAudioBuildingMessage;
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.RecordingAudioBuildingMessage;
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.view.TextBuildingMessageView;

public final class ViewMessageInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecordedAudioBuildingMessage recordedAudioMessage;

  @NonNull
  public final RecordingAudioBuildingMessage recordingAudioMessage;

  @NonNull
  public final TextBuildingMessageView textMessage;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private ViewMessageInputBinding(@NonNull View rootView,
      @NonNull RecordedAudioBuildingMessage recordedAudioMessage,
      @NonNull RecordingAudioBuildingMessage recordingAudioMessage,
      @NonNull TextBuildingMessageView textMessage) {
    this.rootView = rootView;
    this.recordedAudioMessage = recordedAudioMessage;
    this.recordingAudioMessage = recordingAudioMessage;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent from Java callers, since the annotation alone does not stop
    // one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children join parent directly; the returned view is not kept because bind looks
    // the children up under parent.
    inflater.inflate(R.layout.view_message_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the failing view: a layout with
    // recordedAudioMessage and recordingAudioMessage but no textMessage reports textMessage.
    missingId: {
      id = R.id.recordedAudioMessage;
      RecordedAudioBuildingMessage recordedAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioMessage == null) {
        break missingId;
      }

      id = R.id.recordingAudioMessage;
      RecordingAudioBuildingMessage recordingAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (recordingAudioMessage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextBuildingMessageView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ViewMessageInputBinding(rootView, recordedAudioMessage, recordingAudioMessage,
          textMessage);
    }
    // The name is resolved through the root's resources, so those resources must define id for the
    // message to be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
