/*
 * Wraps the activity_picker layout, whose root FrameLayout is itself the only bound view, nest, so
 * getRoot() and nest return the same object. Both inflate overloads end in bind, which only
 * null-checks and casts because there is no child lookup that could fail.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class ActivityPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nest;

  private ActivityPickerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nest) {
    this.rootView = rootView;
    this.nest = nest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout nest = (FrameLayout) rootView;

    return new ActivityPickerBinding((FrameLayout) rootView, nest);
  }
}
