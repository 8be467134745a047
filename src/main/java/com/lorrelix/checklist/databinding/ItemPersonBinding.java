/*
 * Wraps the item_person layout, a FrameLayout root holding a single RadioButton, rbPerson. inflate
 * creates the layout detached, adds it to the parent only when asked, and passes the root to bind.
 * bind looks up rbPerson by ID and returns the holder, or throws a NullPointerException naming the
 * ID when it is absent.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ItemPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbPerson;

  private ItemPersonBinding(@NonNull FrameLayout rootView, @NonNull RadioButton rbPerson) {
    this.rootView = rootView;
    this.rbPerson = rbPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the failed lookup skip the return and fall to the throw with id still
    // set.
    missingId: {
      id = R.id.rbPerson;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type fails the cast with ClassCastException.
      return new ItemPersonBinding((FrameLayout) rootView, rbPerson);
    }
    // The resource name, rather than the bare int, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
