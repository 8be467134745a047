/*
 * Binds the fragment_shop layout, rooted at a CoordinatorLayout, to fields for a swipe-refresh
 * layout, a linear container and three frame containers. The root is also exposed again as
 * mainContent. bind does the child lookups in order and throws a NullPointerException naming the
 * first id it cannot find. Both inflate overloads route through bind, and mainContent and getRoot
 * share one object.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object stored in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout clockInContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout quickActionsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout visitContainer;

  /**
   * Private, so an instance exists only once bind has found all five looked-up children.
   */
  private FragmentShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout clockInContainer, @NonNull LinearLayout mainContainer,
      @NonNull CoordinatorLayout mainContent, @NonNull FrameLayout quickActionsContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout visitContainer) {
    this.rootView = rootView;
    this.clockInContainer = clockInContainer;
    this.mainContainer = mainContainer;
    this.mainContent = mainContent;
    this.quickActionsContainer = quickActionsContainer;
    this.swipeRefresh = swipeRefresh;
    this.visitContainer = visitContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it with addView
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still set to the view just tried, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.clockInContainer;
      FrameLayout clockInContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockInContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // mainContent is the root cast directly, not a lookup. It leaves id untouched, so a missing
      // quickActionsContainer still reports its own id, not mainContainer's.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.quickActionsContainer;
      FrameLayout quickActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.visitContainer;
      FrameLayout visitContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitContainer == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed both as the root and as
      // mainContent.
      return new FragmentShopBinding((CoordinatorLayout) rootView, clockInContainer, mainContainer,
          mainContent, quickActionsContainer, swipeRefresh, visitContainer);
    }
    // Example: if visitContainer is missing, the four earlier lookups have already succeeded, and
    // the message names visitContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
