/*
 * Wraps a layout whose root is itself an ImageButton, so there are no children to look up and the
 * binding only exposes that button through getRoot.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelix.checklist.R;

public final class IbRefreshBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private IbRefreshBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IbRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IbRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the button itself, and adds it to parent
    // only on request.
    View root = inflater.inflate(R.layout.ib_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IbRefreshBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageButton fails here with ClassCastException.
    return new IbRefreshBinding((ImageButton) rootView);
  }
}
