/*
 * Binds view_user_avatar, pairing an image view, ivAvatar, with a tvInitials text view. inflate
 * adds the layout into parent and then binds parent, so the binding's root is the parent the
 * caller passed. bind requires both children and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;

public final class ViewUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvInitials;

  private ViewUserAvatarBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvInitials) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInitials = tvInitials;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent at run time, so it is checked explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_user_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so the @NonNull fields never hold null.
      return new ViewUserAvatarBinding(rootView, ivAvatar, tvInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
