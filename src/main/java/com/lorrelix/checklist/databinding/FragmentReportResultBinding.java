/*
 * Binds the report-result layout: a FrameLayout root holding a RecyclerView and a
 * LocalizedTextView shown for the no-checks error. inflate delegates to bind, which requires both
 * children. If either is absent, bind throws with the resource name of the first one missing,
 * checking recyclerView before tvErrorNoChecks.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.ui.view.localization.LocalizedTextView;

public final class FragmentReportResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LocalizedTextView tvErrorNoChecks;

  private FragmentReportResultBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LocalizedTextView tvErrorNoChecks) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvErrorNoChecks = tvErrorNoChecks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attachToRoot is false; when attachToParent is
    // true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // id holds the id being searched, so a break leaves it naming the missing view; if
    // recyclerView is absent, tvErrorNoChecks is never looked up.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvErrorNoChecks;
      LocalizedTextView tvErrorNoChecks = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoChecks == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException here.
      return new FragmentReportResultBinding((FrameLayout) rootView, recyclerView,
          tvErrorNoChecks);
    }
    // getResourceName gives the missing view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
