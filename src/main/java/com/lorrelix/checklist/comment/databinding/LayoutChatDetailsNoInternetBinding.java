/*
 * Wraps the layout_chat_details_no_internet layout, whose root is a LinearLayout, and exposes only
 * that root. bind looks up no child views, so any LinearLayout root can be bound. inflate builds
 * the root, attaches it to parent only when asked, and then calls bind.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.comment.R;

public final class LayoutChatDetailsNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChatDetailsNoInternetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDetailsNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDetailsNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step. A non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_chat_details_no_internet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDetailsNoInternetBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would produce a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutChatDetailsNoInternetBinding((LinearLayout) rootView);
  }
}
