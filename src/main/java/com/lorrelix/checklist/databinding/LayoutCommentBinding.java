/*
 * Wraps the layout_comment layout, whose root is a LocalizedTextInputLayout holding one
 * LocalizedEditText. inflate builds the layout and passes its root to bind. bind finds the edit
 * text by id and returns the binding, or throws naming the missing id.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextInputLayout;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LocalizedTextInputLayout rootView;

  @NonNull
  public final LocalizedEditText userComment;

  private LayoutCommentBinding(@NonNull LocalizedTextInputLayout rootView,
      @NonNull LocalizedEditText userComment) {
    this.rootView = rootView;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LocalizedTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so it is the only id the exception below can name.
      id = R.id.userComment;
      LocalizedEditText userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // The root must itself be a LocalizedTextInputLayout, or the cast throws ClassCastException.
      return new LayoutCommentBinding((LocalizedTextInputLayout) rootView, userComment);
    }
    // Only reachable by the break above. getResourceName renders userComment's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
