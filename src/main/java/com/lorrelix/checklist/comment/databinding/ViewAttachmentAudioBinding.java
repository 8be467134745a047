/*
 * Binds the audio attachment layout, which is inflated straight into a caller's container. The
 * container then acts as the binding's root. inflate adds the layout's views to parent and binds
 * parent itself. bind finds the icon and duration views beneath the given root and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentIconView;
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentTextView;

public final class ViewAttachmentAudioBinding implements ViewBinding {
  /**
   * The container that the layout was inflated into or that was passed to bind, not a view created
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AttachmentIconView ivIcon;

  @NonNull
  public final AttachmentTextView tvDuration;

  private ViewAttachmentAudioBinding(@NonNull View rootView, @NonNull AttachmentIconView ivIcon,
      @NonNull AttachmentTextView tvDuration) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent and has no attachToParent flag, because the layout's views always go
   * directly into parent.
   */
  @NonNull
  public static ViewAttachmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, since the two-argument inflate would otherwise attach nothing and
    // leave no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent as
    // children.
    inflater.inflate(R.layout.view_attachment_audio, parent);
    // Binds parent, not the value returned by the inflater, so the lookups search the container
    // that now holds the new views.
    return bind(parent);
  }

  @NonNull
  public static ViewAttachmentAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return; id then holds the view that was not found, for the error
    // message below.
    missingId: {
      id = R.id.ivIcon;
      AttachmentIconView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AttachmentTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ViewAttachmentAudioBinding(rootView, ivIcon, tvDuration);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
