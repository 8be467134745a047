/*
 * Binds the item_load_more_events layout, a LinearLayout with no children exposed, so the binding
 * carries only its root. It offers the same inflate and bind entry points as the other bindings in
 * this package, with bind reduced to a null check and a cast.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ItemLoadMoreEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadMoreEventsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item's own root comes back. When attachToParent is true the
    // view is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_load_more_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreEventsBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this check is the only guard against a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadMoreEventsBinding((LinearLayout) rootView);
  }
}
