/*
 * Gives typed access to the comment-entry row, a LinearLayout holding one LocalizedEditText.
 * inflate builds the view tree from the layout resource, and bind confirms the text field is
 * present before creating the holder, so a built instance never holds a null view.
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
import com.lorrelix.checklist.ui.view.localization.LocalizedEditText;

public final class ItemCommentVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedEditText etVisitComment;

  /**
   * Private, so instances come only from bind.
   */
  private ItemCommentVisitBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedEditText etVisitComment) {
    this.rootView = rootView;
    this.etVisitComment = etVisitComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately when requested.
    View root = inflater.inflate(R.layout.item_comment_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return and reaches the throw below, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.etVisitComment;
      LocalizedEditText etVisitComment = ViewBindings.findChildViewById(rootView, id);
      if (etVisitComment == null) {
        break missingId;
      }

      return new ItemCommentVisitBinding((LinearLayout) rootView, etVisitComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
