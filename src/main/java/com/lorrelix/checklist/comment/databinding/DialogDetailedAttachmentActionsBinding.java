/*
 * Binds the dialog_detailed_attachment_actions layout, a ConstraintLayout root with two required
 * LinearLayout rows, layoutDownload and layoutShare. inflate creates the tree detached, optionally
 * adds it to the parent, and passes the root to bind. bind checks layoutDownload first and then
 * layoutShare. If both lookups succeed, it returns a binding whose fields are fixed. Otherwise it
 * throws and names the first id it could not find.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;

public final class DialogDetailedAttachmentActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutShare;

  private DialogDetailedAttachmentActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDownload, @NonNull LinearLayout layoutShare) {
    this.rootView = rootView;
    this.layoutDownload = layoutDownload;
    this.layoutShare = layoutShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailedAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailedAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_detailed_attachment_actions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailedAttachmentActionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup leaves this block with id holding the failed view's id, for the message built
    // after it.
    missingId: {
      id = R.id.layoutDownload;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new DialogDetailedAttachmentActionsBinding((ConstraintLayout) rootView,
          layoutDownload, layoutShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
