/*
 * Binds the photo help layout, a CardView root holding one ImageView, to typed fields. Both
 * inflate overloads end in bind, which finds the image by id and either builds the binding or
 * throws an exception naming the id it could not find.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

/**
 * View binding for the photo help view layout.
 */
public final class PhotoHelpViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView photoHelpView;

  private PhotoHelpViewBinding(@NonNull final CardView rootView,
      @NonNull final ImageView photoHelpView) {
    this.rootView = rootView;
    this.photoHelpView = photoHelpView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_help_view, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoHelpViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.photoHelpView;
      ImageView photoHelpView = ViewBindings.findChildViewById(rootView, id);
      if (photoHelpView == null) {
        break missingId;
      }

      return new PhotoHelpViewBinding((CardView) rootView, photoHelpView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
