/*
 * Gives typed access to the priority item layout, a FrameLayout root holding one RadioButton.
 * inflate inflates the layout unattached, attaches it to parent by hand when asked, and passes the
 * root to bind. bind looks up the radio button by id and either builds the binding or throws a
 * NullPointerException naming that id.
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

public final class ItemPriorityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbPriority;

  private ItemPriorityBinding(@NonNull FrameLayout rootView, @NonNull RadioButton rbPriority) {
    this.rootView = rootView;
    this.rbPriority = rbPriority;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root itself rather than parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriorityBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.rbPriority;
      RadioButton rbPriority = ViewBindings.findChildViewById(rootView, id);
      if (rbPriority == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type fails with a
      // ClassCastException at this point.
      return new ItemPriorityBinding((FrameLayout) rootView, rbPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
