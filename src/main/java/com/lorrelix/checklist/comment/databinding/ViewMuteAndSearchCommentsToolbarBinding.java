/*
 * Binds view_mute_and_search_comments_toolbar, whose root is a Toolbar containing a
 * MessageCounterView. rootView and internalToolbar both hold that same root Toolbar, so the
 * binding exposes it under two names. The inflate overloads create a fresh root and hand it to
 * bind, which casts the root and looks up only the counter view.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.MessageCounterView;

public final class ViewMuteAndSearchCommentsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView; it is set from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final Toolbar internalToolbar;

  @NonNull
  public final MessageCounterView messageCounterView;

  private ViewMuteAndSearchCommentsToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar internalToolbar, @NonNull MessageCounterView messageCounterView) {
    this.rootView = rootView;
    this.internalToolbar = internalToolbar;
    this.messageCounterView = messageCounterView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMuteAndSearchCommentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMuteAndSearchCommentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params without attaching it; attachment happens
    // only through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mute_and_search_comments_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMuteAndSearchCommentsToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before id is assigned, so a root that is not a Toolbar fails with a
    // ClassCastException rather than the missing-view message.
    missingId: {
      // The root view itself is the internal toolbar.
      Toolbar internalToolbar = (Toolbar) rootView;

      id = R.id.messageCounterView;
      MessageCounterView messageCounterView = ViewBindings.findChildViewById(rootView, id);
      if (messageCounterView == null) {
        break missingId;
      }

      return new ViewMuteAndSearchCommentsToolbarBinding((Toolbar) rootView, internalToolbar,
          messageCounterView);
    }
    // messageCounterView is the only lookup that can break out, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
