/*
 * Wraps the pager layout, whose root view is itself a ZoomageSupportViewPager, so the binding
 * holds only that root. Both inflate overloads end in bind, which rejects a null view and casts it
 * to the pager type.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.core.ui.view.pager.ZoomageSupportViewPager;

/**
 * View binding for the pager layout, whose root is a {@link ZoomageSupportViewPager}.
 */
public final class PagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ZoomageSupportViewPager rootView;

  private PagerLayoutBinding(@NonNull final ZoomageSupportViewPager rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZoomageSupportViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root instead of parent, while
    // parent still supplies layout parameters. Attaching is done by hand afterwards, which keeps
    // bind receiving the pager itself.
    View root = inflater.inflate(R.layout.pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new PagerLayoutBinding((ZoomageSupportViewPager) rootView);
  }
}
