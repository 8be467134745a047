/*
 * Binds the six child views of the record panel under a LinearLayout root: a HoldingButtonLayout,
 * a plain View named imageRec, the record and time containers, and the slide-to-cancel and time
 * texts. Callers inflate or bind once and then reach the views through the public final fields.
 * bind checks the children in a fixed order and stops at the first absent one, so every field of a
 * returned instance is non-null.
 */
package com.lorrelix.checklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelix.checklist.R;
import com.lorrelix.checklist.widgets.holding.HoldingButtonLayout;

public final class InspectionRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoldingButtonLayout holdingLayout;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View imageRec;

  @NonNull
  public final LinearLayout recordView;

  @NonNull
  public final TextView slideToCancel;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  private InspectionRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull HoldingButtonLayout holdingLayout, @NonNull View imageRec,
      @NonNull LinearLayout recordView, @NonNull TextView slideToCancel, @NonNull TextView time,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.holdingLayout = holdingLayout;
    this.imageRec = imageRec;
    this.recordView = recordView;
    this.slideToCancel = slideToCancel;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.inspection_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching so that, on a break, the throw below reports
    // exactly which view was missing. With holdingLayout present but imageRec absent, the message
    // names R.id.imageRec.
    missingId: {
      id = R.id.holdingLayout;
      // findChildViewById searches beneath rootView, skipping rootView itself, and returns null
      // when nothing matches.
      HoldingButtonLayout holdingLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdingLayout == null) {
        break missingId;
      }

      id = R.id.imageRec;
      View imageRec = ViewBindings.findChildViewById(rootView, id);
      if (imageRec == null) {
        break missingId;
      }

      id = R.id.recordView;
      LinearLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.slideToCancel;
      TextView slideToCancel = ViewBindings.findChildViewById(rootView, id);
      if (slideToCancel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InspectionRecordViewBinding((LinearLayout) rootView, holdingLayout, imageRec,
          recordView, slideToCancel, time, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
