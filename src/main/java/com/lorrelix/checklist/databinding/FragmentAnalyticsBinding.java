/*
 * Binds the fragment_analytics layout, whose root is a SwipeRefreshLayout around a WebView, to
 * typed fields. inflate ends in bind, which looks up only the WebView by id and reuses the root
 * itself for the swipe-refresh field.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentAnalyticsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final WebView analyticsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAnalyticsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull WebView analyticsView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.analyticsView = analyticsView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching happens manually after inflating, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analyticsView;
      WebView analyticsView = ViewBindings.findChildViewById(rootView, id);
      if (analyticsView == null) {
        break missingId;
      }

      // No id lookup here, because the root is the refresh layout; swipeRefresh and getRoot() are
      // the same object, and a root of another type fails this cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAnalyticsBinding((SwipeRefreshLayout) rootView, analyticsView,
          swipeRefresh);
    }
    // analyticsView is the only lookup in the block, so any exception here names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
