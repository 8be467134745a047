/*
 * Binds the go_to_comments_button_with_dividers layout: bind finds the GoToCommentsButton and two
 * divider views below the root ConstraintLayout and keeps them in public final fields. The
 * dividers are typed as plain View, so any view class under those ids is accepted, while the
 * button must be a GoToCommentsButton or the lookup throws ClassCastException.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.GoToCommentsButton;

public final class GoToCommentsButtonWithDividersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoToCommentsButton btnGoToComments;

  /**
   * Typed as View, so callers get only the general View methods without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Private, so instances come only from bind, with all three views found.
   */
  private GoToCommentsButtonWithDividersBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoToCommentsButton btnGoToComments, @NonNull View divider1,
      @NonNull View divider2) {
    this.rootView = rootView;
    this.btnGoToComments = btnGoToComments;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoToCommentsButtonWithDividersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoToCommentsButtonWithDividersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that bind receives the layout root; attaching to the parent follows
    // only if it was asked for.
    View root = inflater.inflate(R.layout.go_to_comments_button_with_dividers, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoToCommentsButtonWithDividersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: btnGoToComments, divider1, divider2. The first one that is null
    // is the one named in the message.
    missingId: {
      id = R.id.btnGoToComments;
      GoToCommentsButton btnGoToComments = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToComments == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all three lookups succeed.
      return new GoToCommentsButtonWithDividersBinding((ConstraintLayout) rootView,
          btnGoToComments, divider1, divider2);
    }
    // Reached only by a break. The message carries the full resource name, e.g.
    // "com.lorrelix.checklist.comment:id/divider2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
