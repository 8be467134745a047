/*
 * Binds a layout merged directly into a caller's parent, exposing a container, a frame with its
 * own text view, and a title. inflate adds the children to the parent and then binds the parent,
 * and bind requires all four views. The parent, not a fresh view, becomes the binding's root.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ViewAttachmentsBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final FrameLayout moreAttachments;

  @NonNull
  public final TextView moreAttachmentsText;

  @NonNull
  public final TextView title;

  private ViewAttachmentsBarBinding(@NonNull View rootView,
      @NonNull LinearLayout attachmentsContainer, @NonNull FrameLayout moreAttachments,
      @NonNull TextView moreAttachmentsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachmentsContainer = attachmentsContainer;
    this.moreAttachments = moreAttachments;
    this.moreAttachmentsText = moreAttachmentsText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachmentsBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the children go straight into it and the parent is bound
    // afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the result is not needed
    // here.
    inflater.inflate(R.layout.view_attachments_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAttachmentsBarBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so the message names one view even if several are absent.
    int id;
    missingId: {
      id = R.id.attachmentsContainer;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.moreAttachments;
      FrameLayout moreAttachments = ViewBindings.findChildViewById(rootView, id);
      if (moreAttachments == null) {
        break missingId;
      }

      id = R.id.moreAttachmentsText;
      TextView moreAttachmentsText = ViewBindings.findChildViewById(rootView, id);
      if (moreAttachmentsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root stays a plain View because it is whatever parent was passed in.
      return new ViewAttachmentsBarBinding(rootView, attachmentsContainer, moreAttachments,
          moreAttachmentsText, title);
    }
    // For example, if moreAttachmentsText is absent, both earlier lookups have succeeded and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
