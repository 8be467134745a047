/*
 * Binds the fragment_mind_machine_web layout. Its SwipeRefreshLayout root contains a
 * ConstraintLayout, a WebView, a loading progress bar, error image and text views, and a
 * constraint Group. bind resolves each child by id in field order and reuses the root as
 * swipeRefresh. The first missing child ends the lookup with a NullPointerException naming its
 * resource. inflate only builds the tree, attaches it if asked and leaves the rest to bind.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentMindMachineWebBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clWebView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling it
   * changes them all at once.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  /**
   * Same object as rootView; bind assigns the root itself here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final WebView webView;

  private FragmentMindMachineWebBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clWebView, @NonNull Group groupError, @NonNull ImageView ivError,
      @NonNull ContentLoadingProgressBar pbLoading, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvError, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clWebView = clWebView;
    this.groupError = groupError;
    this.ivError = ivError;
    this.pbLoading = pbLoading;
    this.swipeRefresh = swipeRefresh;
    this.tvError = tvError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMindMachineWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMindMachineWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mind_machine_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMindMachineWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order clWebView, groupError, ivError, pbLoading, tvError, webView. id is
      // updated before each lookup, so the error names the first miss.
      id = R.id.clWebView;
      ConstraintLayout clWebView = ViewBindings.findChildViewById(rootView, id);
      if (clWebView == null) {
        break missingId;
      }

      id = R.id.groupError;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById searches only below the
      // root. A root of another type throws ClassCastException here, after the four earlier
      // lookups have succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is resolved last, so a layout missing both tvError and webView reports tvError.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentMindMachineWebBinding((SwipeRefreshLayout) rootView, clWebView, groupError,
          ivError, pbLoading, swipeRefresh, tvError, webView);
    }
    // id holds the id of the failed lookup, and getResourceName gives its full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
