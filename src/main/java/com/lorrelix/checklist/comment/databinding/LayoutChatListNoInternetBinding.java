/*
 * Wraps layout_chat_list_no_internet and exposes only its LinearLayout root. bind looks up no
 * children, so it only guards against null and casts. inflate creates the root, adds it to parent
 * only on request, and then binds it.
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

public final class LayoutChatListNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChatListNoInternetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The optional parent contributes layout parameters only.
    View root = inflater.inflate(R.layout.layout_chat_list_no_internet, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListNoInternetBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the root is a LinearLayout.
    return new LayoutChatListNoInternetBinding((LinearLayout) rootView);
  }
}
