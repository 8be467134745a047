/*
 * Binds the dialog_choose_attachment_source layout, a ConstraintLayout root with three required
 * LinearLayout rows: camera, file and gallery. inflate builds the tree detached, adds it to the
 * parent only on request, then passes the root to bind. bind looks up layoutCamera, layoutFile and
 * layoutGallery in that order and fails on the first one that is absent. The fields are final and
 * only the private constructor sets them, so a binding can only come from inflate or bind.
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

public final class DialogChooseAttachmentSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final LinearLayout layoutGallery;

  private DialogChooseAttachmentSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutFile,
      @NonNull LinearLayout layoutGallery) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutFile = layoutFile;
    this.layoutGallery = layoutGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAttachmentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither takes a parent nor attaches, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAttachmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_choose_attachment_source, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAttachmentSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's id, so the error
    // below names the right view.
    missingId: {
      id = R.id.layoutCamera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutFile;
      LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layoutGallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException.
      return new DialogChooseAttachmentSourceBinding((ConstraintLayout) rootView, layoutCamera,
          layoutFile, layoutGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
