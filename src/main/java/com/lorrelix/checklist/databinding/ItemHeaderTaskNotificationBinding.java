/*
 * View-binding holder for item_header_task_notification, whose root FrameLayout also serves as
 * groupContainer. bind looks up tvGroupTitle beneath the root and, if it finds it, wraps both
 * views; the inflate overloads create the layout and hand its root to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemHeaderTaskNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout groupContainer;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemHeaderTaskNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout groupContainer, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTaskNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTaskNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies only
    // layout parameters and the returned view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_header_task_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemHeaderTaskNotificationBinding.bind(root);
  }

  @NonNull
  public static ItemHeaderTaskNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    missingId: {
      // groupContainer is the root itself cast to FrameLayout, not a child lookup, so it can never
      // be the view reported as missing.
      FrameLayout groupContainer = (FrameLayout) rootView;

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        // Leaves the labelled block with id still set to R.id.tvGroupTitle, which the code after
        // the block turns into a resource name.
        break missingId;
      }

      return new ItemHeaderTaskNotificationBinding((FrameLayout) rootView, groupContainer,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a holder with an absent
    // required view; the message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
