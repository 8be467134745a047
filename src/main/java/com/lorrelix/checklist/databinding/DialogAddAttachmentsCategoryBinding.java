/*
 * Binds the attachment category dialog layout, a LinearLayout holding three TextView children with
 * the ids camera, files and gallery. inflate creates the view and passes it to bind. bind checks
 * each child and builds the binding only when all three are present; otherwise it throws with the
 * name of the first missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class DialogAddAttachmentsCategoryBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, which getRoot returns typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView files;

  @NonNull
  public final TextView gallery;

  private DialogAddAttachmentsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView camera, @NonNull TextView files, @NonNull TextView gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.files = files;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAttachmentsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is left unattached and its root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAttachmentsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done explicitly below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_attachments_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAttachmentsCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order camera, files, gallery. If both camera and gallery are missing,
      // the error names camera.
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.files;
      TextView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      return new DialogAddAttachmentsCategoryBinding((LinearLayout) rootView, camera, files,
          gallery);
    }
    // id holds whichever lookup failed last before the break, which is the one named in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
