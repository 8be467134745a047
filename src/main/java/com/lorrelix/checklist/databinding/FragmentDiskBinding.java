/*
 * Exposes the fragment_disk layout, whose ConstraintLayout root holds a WebView. The binding has
 * only one real lookup, because its second field is the root itself.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentDiskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only view searched for; it must be a descendant of the root.
   */
  @NonNull
  public final WebView analyticsView;

  @NonNull
  public final ConstraintLayout swipeRefresh;

  private FragmentDiskBinding(@NonNull ConstraintLayout rootView, @NonNull WebView analyticsView,
      @NonNull ConstraintLayout swipeRefresh) {
    this.rootView = rootView;
    this.analyticsView = analyticsView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiskBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.analyticsView;
    WebView analyticsView = ViewBindings.findChildViewById(rootView, id);
    // There is only one lookup that can fail, so it throws directly instead of breaking out of a
    // labeled block. The message names R.id.analyticsView.
    if (analyticsView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // swipeRefresh is the root itself, not a separate child. It is the same object that getRoot
    // returns, so its type must stay ConstraintLayout.
    ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

    return new FragmentDiskBinding((ConstraintLayout) rootView, analyticsView, swipeRefresh);
  }
}
