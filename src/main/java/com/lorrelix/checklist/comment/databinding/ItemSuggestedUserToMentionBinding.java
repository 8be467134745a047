/*
 * Binds item_suggested_user_to_mention, whose ConstraintLayout root holds an avatar view and two
 * text views. inflate creates the root and hands it to bind. bind resolves the avatar, then the
 * display name, then the name, and builds the instance only if all three exist. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.lorrelix.checklist.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.comment.R;
import com.lorrelix.checklist.comment.ui.customviews.UserAvatarView;

public final class ItemSuggestedUserToMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind after all three views have been found.
   */
  private ItemSuggestedUserToMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatarView, @NonNull TextView tvDisplayName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvDisplayName = tvDisplayName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestedUserToMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedUserToMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach the root; attaching, when requested, happens in
    // the next step with parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_suggested_user_to_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedUserToMentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends at the first null lookup, leaving id on that view so the error below can name
    // it.
    missingId: {
      id = R.id.avatarView;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another type makes this cast throw
      // ClassCastException.
      return new ItemSuggestedUserToMentionBinding((ConstraintLayout) rootView, avatarView,
          tvDisplayName, tvName);
    }
    // Turns the int id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
