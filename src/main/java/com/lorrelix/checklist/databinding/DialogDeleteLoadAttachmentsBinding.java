/*
 * Binds a dialog layout whose LinearLayout root contains two LocalizedButton children, deleteBT
 * and downloadBT. The inflate overloads inflate the layout and call bind. bind returns a binding
 * only when both buttons are present, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedButton;

public final class DialogDeleteLoadAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LocalizedButton, so the element with this id in the layout must be that class for
   * the lookup's result to be assignable.
   */
  @NonNull
  public final LocalizedButton deleteBT;

  @NonNull
  public final LocalizedButton downloadBT;

  private DialogDeleteLoadAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedButton deleteBT, @NonNull LocalizedButton downloadBT) {
    this.rootView = rootView;
    this.deleteBT = deleteBT;
    this.downloadBT = downloadBT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteLoadAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is left unattached, and without a parent its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteLoadAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens in the addView call, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_load_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLoadAttachmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.deleteBT;
      LocalizedButton deleteBT = ViewBindings.findChildViewById(rootView, id);
      if (deleteBT == null) {
        break missingId;
      }

      id = R.id.downloadBT;
      LocalizedButton downloadBT = ViewBindings.findChildViewById(rootView, id);
      if (downloadBT == null) {
        break missingId;
      }

      return new DialogDeleteLoadAttachmentsBinding((LinearLayout) rootView, deleteBT, downloadBT);
    }
    // Reports the id whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
