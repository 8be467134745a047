/*
 * Binds the view_detailed_attachment_file layout to two typed fields, btnOpen and tvSize. inflate
 * adds the layout's views straight into the given parent and then calls bind on that parent, so
 * the binding's root is the caller's own ViewGroup rather than a new view. bind builds the binding
 * only when both children are found beneath the root.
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

public final class ViewDetailedAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final TextView tvSize;

  private ViewDetailedAttachmentFileBinding(@NonNull View rootView, @NonNull MaterialButton btnOpen,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailedAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent from Java callers is stopped
    // here before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_detailed_attachment_file, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDetailedAttachmentFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ViewDetailedAttachmentFileBinding(rootView, btnOpen, tvSize);
    }
    // Reached only on a break, when id holds the first missing view; for example, if btnOpen was
    // found but tvSize was not, id is tvSize and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
