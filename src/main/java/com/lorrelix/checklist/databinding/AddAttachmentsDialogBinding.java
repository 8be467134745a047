/*
 * Binds the add_attachments_dialog layout, a LinearLayout root holding three required Button
 * children with the ids cameraBT, fileBT and galleryBT. inflate creates the tree and passes it to
 * bind, which looks the buttons up in that order. Unlike the coordinator bindings, the root is
 * reachable only through getRoot(), not as a separate field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class AddAttachmentsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraBT;

  @NonNull
  public final Button fileBT;

  @NonNull
  public final Button galleryBT;

  private AddAttachmentsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cameraBT,
      @NonNull Button fileBT, @NonNull Button galleryBT) {
    this.rootView = rootView;
    this.cameraBT = cameraBT;
    this.fileBT = fileBT;
    this.galleryBT = galleryBT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAttachmentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAttachmentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; the optional addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.add_attachments_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAttachmentsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cameraBT, then fileBT, then galleryBT. If both fileBT and galleryBT are missing,
    // the break fires while id still holds fileBT, so only that view is named.
    missingId: {
      id = R.id.cameraBT;
      Button cameraBT = ViewBindings.findChildViewById(rootView, id);
      if (cameraBT == null) {
        break missingId;
      }

      id = R.id.fileBT;
      Button fileBT = ViewBindings.findChildViewById(rootView, id);
      if (fileBT == null) {
        break missingId;
      }

      id = R.id.galleryBT;
      Button galleryBT = ViewBindings.findChildViewById(rootView, id);
      if (galleryBT == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException only on that path.
      return new AddAttachmentsDialogBinding((LinearLayout) rootView, cameraBT, fileBT, galleryBT);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
