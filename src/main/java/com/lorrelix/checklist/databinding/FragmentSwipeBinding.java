/*
 * Binds the fragment_swipe layout. bind finds the ViewPager and TabLayout ids in that order under
 * a ConstraintLayout root and builds the instance only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id. inflate creates the tree and routes its root
 * through bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrelix.checklist.R;

public final class FragmentSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2, so it takes the PagerAdapter API.
   */
  @NonNull
  public final ViewPager swipeAnalytics;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager swipeAnalytics,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.swipeAnalytics = swipeAnalytics;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if swipeAnalytics is missing, id stays R.id.swipeAnalytics and tabLayout is never
    // looked up; if only tabLayout is missing, id is R.id.tabLayout.
    missingId: {
      id = R.id.swipeAnalytics;
      ViewPager swipeAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnalytics == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Both views were found, so the root is cast to ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new FragmentSwipeBinding((ConstraintLayout) rootView, swipeAnalytics, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
