/*
 * Wraps the fragment_send_report layout, whose root is a FrameLayout, so callers reach its views
 * through typed final fields. Both inflate overloads end in bind. bind looks up seven required
 * children by id in a fixed order and passes them to the private constructor. A missing child
 * aborts the whole binding with a NullPointerException naming that id, so a partly filled instance
 * is never returned.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;

public final class FragmentSendReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Kept private so the ViewBinding contract is
   * the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvExcel;

  @NonNull
  public final TextView tvExcelWithoutPhoto;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvPdfWithoutPhoto;

  /**
   * Private, so every instance comes from bind, and only after all seven lookups have succeeded.
   */
  private FragmentSendReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llActions, @NonNull ProgressBar progressBar,
      @NonNull TextView tvExcel, @NonNull TextView tvExcelWithoutPhoto, @NonNull TextView tvMail,
      @NonNull TextView tvPdf, @NonNull TextView tvPdfWithoutPhoto) {
    this.rootView = rootView;
    this.llActions = llActions;
    this.progressBar = progressBar;
    this.tvExcel = tvExcel;
    this.tvExcelWithoutPhoto = tvExcelWithoutPhoto;
    this.tvMail = tvMail;
    this.tvPdf = tvPdf;
    this.tvPdfWithoutPhoto = tvPdfWithoutPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated on its own, gets no layout params from a
    // container, and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is always
    // done separately below with addView, and only when asked.
    View root = inflater.inflate(R.layout.fragment_send_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the view just
    // tried. Control can only leave the block that way, because its last statement returns.
    missingId: {
      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvExcel;
      TextView tvExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvExcel == null) {
        break missingId;
      }

      id = R.id.tvExcelWithoutPhoto;
      TextView tvExcelWithoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvExcelWithoutPhoto == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvPdf;
      TextView tvPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tvPdfWithoutPhoto;
      TextView tvPdfWithoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfWithoutPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout.
      return new FragmentSendReportBinding((FrameLayout) rootView, llActions, progressBar, tvExcel,
          tvExcelWithoutPhoto, tvMail, tvPdf, tvPdfWithoutPhoto);
    }
    // Example: if tvMail is absent, id still holds R.id.tvMail, so the message ends with that
    // view's full resource name and the two lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
