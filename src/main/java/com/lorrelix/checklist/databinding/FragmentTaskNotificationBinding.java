/*
 * Builds and holds the views of the fragment_task_notification layout: an ExpandableListView plus
 * an included loading layout. That included layout is wrapped in its own LayoutLoadingBinding.
 * inflate creates the tree and passes the root to bind. bind looks up both children, wraps the
 * loading view, and then builds the object through a private constructor.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentTaskNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elNotifications;

  /**
   * Holds a nested binding rather than a View, so the loading layout's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  private FragmentTaskNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elNotifications, @NonNull LayoutLoadingBinding loading) {
    this.rootView = rootView;
    this.elNotifications = elNotifications;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects; attaching,
    // when requested, happens with addView below.
    View root = inflater.inflate(R.layout.fragment_task_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskNotificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming the last id looked up.
    int id;
    missingId: {
      id = R.id.elNotifications;
      ExpandableListView elNotifications = ViewBindings.findChildViewById(rootView, R.id.elNotifications);
      if (elNotifications == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the next call.
      View loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the loading view was found. Anything this call throws comes from
      // LayoutLoadingBinding, not from the missing-id path below.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      return new FragmentTaskNotificationBinding((ConstraintLayout) rootView, elNotifications,
          binding_loading);
    }
    // Names the first absent id in lookup order: elNotifications before loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
