/*
 * Binds the activity_web layout: a CoordinatorLayout root, also exposed as mainContent, holding a
 * ProgressBar, a Toolbar and a WebView. inflate builds the tree from the layout resource and hands
 * it to bind. bind resolves the three children in a fixed order (progress, then toolbar, then
 * webView) and builds the binding only when all three exist. That order decides which id the
 * exception names when several views are missing.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progress,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added below only on request, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The success path returns from inside the block. Control reaches the code after the block
    // only through a break, that is, only when a lookup came back null.
    missingId: {
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If progress was found but the toolbar is missing, id now holds R.id.toolbar, so the
      // message names the toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById takes its return type from the assignment. A view with this id that is
      // not a WebView throws ClassCastException here, not the missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((CoordinatorLayout) rootView, root, progress, toolbar, webView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
